/*
 * A GridLayoutManager whose canScrollVertically always returns false, so its RecyclerView does not
 * scroll vertically by itself.
 */
package com.zenravik.dhy.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不可滚动的网格布局（列表项内嵌图片九宫格）
 */
public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
