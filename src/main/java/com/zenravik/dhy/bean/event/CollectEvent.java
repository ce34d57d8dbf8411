/*
 * Carries one integer position, set at construction and publicly mutable afterwards.
 */
package com.zenravik.dhy.bean.event;

public class CollectEvent {

    public int pos;

    public CollectEvent(int pos) {
        this.pos = pos;
    }
}
