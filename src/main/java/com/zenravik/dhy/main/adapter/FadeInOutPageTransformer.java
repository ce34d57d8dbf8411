/*
 * Fades each pager page by its offset from the centre: alpha is one minus the distance within one
 * page width, and zero beyond it.
 */
package com.zenravik.dhy.main.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

// 透明动画
class FadeInOutPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < -1) {
            //[-Infinity,-1)
            //这个页面在屏幕左边，不可见
            page.setAlpha(0);
        } else if (position < 0) {
            // [-1,0)
            // 从左边滑到中间，透明度由0到1
            page.setAlpha(position + 1);
        } else if (position < 1) {
            // [0,1)
            // 从中间滑到右边，透明度从1到0
            page.setAlpha(1 - position);
        } else {
            // 这个页面在右边，不可见
            page.setAlpha(0);
        }

    }
}
