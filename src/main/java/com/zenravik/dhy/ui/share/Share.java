/*
 * Declares sharing a mini program card through a WeChat API handle.
 */
package com.zenravik.dhy.ui.share;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 分享
 */
public interface Share {

    void shenShareApplets(IWXAPI api, String path, String title, String description, String imageUrl, String id);
}
