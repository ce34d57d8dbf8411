/*
 * Checks for and opens the WeChat app by its package name, and opens a QQ chat through the mqqwpa
 * URI scheme with the given number appended.
 */
package com.zenravik.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 第三方应用（微信、QQ）检测与打开
 */
public class InstallUtils {
    private static final String WX_PACKAGE = "com.tencent.mm";

    public static boolean isWeChatAppInstalled(Context context) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // this method turns that into false.
        try {
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void wxOpen(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WX_PACKAGE);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void qqOpen(Context context, String qq) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
    }
}
