/*
 * Carries a type and a position as plain ints, fixed at construction, to whoever receives the
 * event.
 */
package com.zenravik.dhy.bean.event;

/**
 * 品类选择
 */
public class CategoryEvent {

    private int mType;
    private int mPos;

    public CategoryEvent(int type, int pos) {
        this.mType = type;
        this.mPos = pos;
    }

    public int getType() {
        return mType;
    }

    public int getPos() {
        return mPos;
    }
}
