/*
 * Wraps PictureSelector flows for taking one photo, picking one gallery image or picking several,
 * and hands the resulting file paths to a caller's listener. Each flow installs a compress engine
 * that passes the source URIs to Luban. Luban's per-file outcome goes back to the selector through
 * the keyed callback: the source is the key, and the value is the compressed absolute path, or
 * null on failure. When selection finishes, onResult prefers each item's compressed path and falls
 * back to its real path. Cancelling does nothing, and a null or empty result or a null listener
 * means the caller is never called back.
 */
package com.zenravik.base.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * *******************************************************************************************************************
 * 类                名：BasePicture
 * 描                述：图片选择与压缩工具类
 * *******************************************************************************************************************
 */
public class BasePicture {

    /**
     * 打开单相机选择
     */
    public static void openCamera(Activity activity, onBackImageClick click) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Luban's ignoreBy threshold is in kilobytes, so the camera flow leaves
                        // only files under 10 KB uncompressed, while the gallery flows use 100.
                        Luban.with(context).load(source).ignoreBy(10)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        // call is only used after this check, so a null callback
                                        // makes the compression result go unreported instead of
                                        // throwing.
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        // Reporting null instead of staying silent still answers
                                        // the selector for this source key; onResult then falls
                                        // back to getRealPath whenever getCompressPath is null.
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result returns without calling the listener, so the
                        // caller sees the same thing as a cancel.
                        if (result != null && result.size() > 0) {
                            // Only the first item of the result is read, so the listener gets a
                            // single path.
                            LocalMedia media = result.get(0);
                            if (click != null) {
                                // The compressed path wins when present; otherwise getRealPath is
                                // passed on.
                                click.onImage(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开图片选择
     */
    public static void openGallery(Activity activity, onBackImageClick click) {
        // Works like openCamera but picks from the gallery in single-selection mode, with
        // thumbnails loaded through the engine from GlideEngine.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Threshold 100 here, so gallery images under 100 KB skip compression.
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            LocalMedia media = result.get(0);
                            if (click != null) {
                                click.onImage(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开多图片选择
     */
    public static void openGalleryMultiple(Activity activity, int number, onBackImageListClick click) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(number)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        Luban.with(context).load(source).ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        if (call != null) {
                                            call.onCallback(source, compressFile.getAbsolutePath());
                                        }
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (call != null) {
                                            call.onCallback(source, null);
                                        }
                                    }
                                }).launch();
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Paths are collected in the order the selector returned the items, one
                        // per item, with the same compressed-or-real choice as the single-image
                        // flows.
                        if (result != null && result.size() > 0) {
                            List<String> images = new ArrayList<>();
                            // The list is filled only when a listener exists, so a null click
                            // skips the loop entirely.
                            if (click != null) {
                                for (LocalMedia media : result) {
                                    images.add(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                                }
                                click.onImage(images);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 用于单图片选择与拍照返回
     */
    public interface onBackImageClick {
        /**
         * Receives one path, compressed or real, from the camera flow and the single gallery flow.
         */
        void onImage(String path);
    }

    /**
     * 用于多图片选择返回
     */
    public interface onBackImageListClick {
        /**
         * Receives all chosen paths at once, and is never called with an empty list because an
         * empty result returns early.
         */
        void onImage(List<String> path);
    }
}
