/*
 * Reports the size of a file or directory as a readable string with two decimals. It also empties
 * the app's internal cache directory while keeping the directory itself.
 */
package com.zenravik.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 缓存大小计算与清理
 */
public class DataCleanManagerUtil {

    public static String getCacheSize(File file) {
        return ConvertUtils.byte2FitMemorySize(FileUtils.getLength(file), 2);
    }

    public static void cleanInternalCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
    }
}
