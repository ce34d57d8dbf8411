/*
 * Application entry that keeps a static reference to itself, initializes MMKV storage, turns
 * logging off and installs the crash handler at startup. A static block makes one empty refresh
 * component the default header and footer of every SmartRefreshLayout. Helper methods return
 * folders under shared Downloads and DCIM, creating them if absent, a timestamp-named PNG file,
 * and an app-specific media path.
 */
package com.zenravik.base.base;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.tencent.mmkv.MMKV;
import com.zenravik.base.utils.CrashHandler;

import java.io.File;

public class BaseApplication extends Application {
    private static volatile BaseApplication instance;

    static {
        // Runs once at class load, before any layout is built, so layouts that set no header or
        // footer of their own get a RefreshView.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshView(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshView(context));
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other setup so getInstance returns this object from here on; before
        // onCreate it returns null.
        instance = this;
        MMKV.initialize(this);
        LogUtils.getConfig().setLogSwitch(false);
        CrashHandler.getInstance().init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public File getFile() {
        File rootFloder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "dhy");
        if (!rootFloder.exists()) {
            rootFloder.mkdirs();
        }
        return rootFloder;
    }

    public File getFileTo() {
        File rootFloder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/dhy/");
        if (!rootFloder.exists()) {
            rootFloder.mkdirs();
        }
        // Only the name comes from the clock, e.g. millis 1000 gives 1000.png; the file itself is
        // not created here.
        String name = System.currentTimeMillis() + ".png";
        return new File(rootFloder, name);
    }

    public File getImageFile() {
        File rootFloder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/dhy/");
        if (!rootFloder.exists()) {
            rootFloder.mkdirs();
        }

        return rootFloder;
    }

    public String getVideo(Context context) {
        return context.getExternalFilesDir("") + File.separator + "Media" + File.separator;
    }

    private static class RefreshView extends SimpleComponent implements RefreshHeader, RefreshFooter {
        RefreshView(Context context) {
            super(context, null, 0);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            return true;
        }
    }
}
