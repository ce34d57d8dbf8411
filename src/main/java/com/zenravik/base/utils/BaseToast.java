/*
 * Thin wrappers over utilcode ToastUtils that give the app one toast style: centred on screen,
 * black background, white text.
 */
package com.zenravik.base.utils;

import android.graphics.Color;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * *******************************************************************************************************************
 * 类                名：BaseToast
 * 描                述：土司提示通用框
 * *******************************************************************************************************************
 */
public class BaseToast {
    /**
     * 短内容
     */
    public static void showShort(String title) {
        // Each call builds its own styled toast with make(), so the style is set per call and the
        // text appears centred with zero offset.
        ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgColor(Color.BLACK)
                .setTextColor(Color.WHITE)
                .show(title);
    }

    /**
     * 取消
     */

    public static void cancel() {
        // Cancels the toast ToastUtils is currently showing, including one from showShort.
        ToastUtils.cancel();
    }
}
