/*
 * Installs itself as the default uncaught-exception handler. It logs each crash with the thread
 * name, then passes it on to whichever handler was installed before init.
 */
package com.zenravik.base.utils;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理：记录日志后交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping itself stops a second init call from storing this handler as its own
        // predecessor, which would make uncaughtException call itself without end.
        if (handler != this) {
            mDefaultHandler = handler;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
