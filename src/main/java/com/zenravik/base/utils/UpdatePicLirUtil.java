/*
 * Asks the media scanner to index one file by its absolute path. The MIME type is passed as null,
 * so the scanner infers it, and completion is reported to the given listener.
 */
package com.zenravik.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * 通知系统相册扫描新保存的图片
 */
public class UpdatePicLirUtil {

    public static void scanFileToImageLir(Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, listener);
    }
}
