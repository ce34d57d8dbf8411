/*
 * Pairs a display name with a resource id. getName returns an empty string for a null name.
 */
package com.zenravik.base.bean;

/**
 * 入驻页的类目/权益项
 */
public class SettledBean {

    private String name;
    private int resId;

    public SettledBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getResId() {
        return resId;
    }
}
