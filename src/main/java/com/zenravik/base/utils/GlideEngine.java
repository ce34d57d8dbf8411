/*
 * Single Glide-backed image loader used by PictureSelector through the ImageEngine overrides and
 * by the app's own screens through loadImageApp. getFile downloads a URL to Glide's cache as a
 * file, using the application context.
 */
package com.zenravik.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.zenravik.base.base.BaseApplication;

import java.io.File;

/**
 * Glide图片加载引擎（PictureSelector与应用内共用）
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    public static File getFile(String url) throws Exception {
        // submit().get() blocks until the file is ready and throws on failure, so call it off the
        // main thread.
        return Glide.with(BaseApplication.getInstance()).asFile().load(url).submit().get();
    }

    public void loadImageApp(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public void loadImageApp(Context context, ImageView imageView, String url, int width, int height, int errorResId) {
        // Scales to the given size and centre-crops, and shows errorResId if the load fails.
        Glide.with(context).load(url).override(width, height).centerCrop().error(errorResId).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Album covers load as 180 by 180 pixel bitmaps, centre-cropped. Grid cells below use 200
        // by 200.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
