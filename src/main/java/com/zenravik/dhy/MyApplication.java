/*
 * Application subclass adding static helpers that turn stored string switches from MMKVUtils into
 * booleans for feature visibility checks.
 */
package com.zenravik.dhy;

import android.text.TextUtils;

import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.utils.MMKVUtils;

/**
 * 应用程序入口
 */
public class MyApplication extends BaseApplication {

    //是否审核
    public static boolean getShenHe() {
        // TextUtils.equals is null-tolerant, so an unset (null) value gives false rather than
        // throwing. Matching is exact: "1" gives true, while " 1" or "01" give false. The four
        // helpers below apply the same rule to their own keys.
        if (TextUtils.equals(MMKVUtils.getShenHe(), "1")) {
            return true;
        } else {
            return false;
        }
    }

    //是否显示关网和微信
    public static boolean getShowGuanWang() {
        if (TextUtils.equals(MMKVUtils.getShowGuanWang(), "1")) {
            return true;
        } else {
            return false;
        }
    }

    //是否显示联系
    public static boolean getShowLianxi() {
        if (TextUtils.equals(MMKVUtils.getShowLianXi(), "1")) {
            return true;
        } else {
            return false;
        }
    }

    //是否显示分享
    public static boolean getShowShare() {
        if (TextUtils.equals(MMKVUtils.getShowShare(), "1")) {
            return true;
        } else {
            return false;
        }
    }

    //是否显示入驻
    public static boolean getShowRuZhu() {
        if (TextUtils.equals(MMKVUtils.getShowRuZhu(), "1")) {
            return true;
        } else {
            return false;
        }
    }


}
