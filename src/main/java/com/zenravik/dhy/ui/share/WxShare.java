/*
 * Sends shares to WeChat through IWXAPI. shenShareApplets builds a mini program card from the
 * stored share app id and fallback page URL, then loads and shrinks the thumbnail on a background
 * thread. It sends the card to a chat whether or not the thumbnail was made. shenShare sends a web
 * page link titled with the app name. Both end in send, which wraps the message in a
 * SendMessageToWX request for the chosen scene.
 */
package com.zenravik.dhy.ui.share;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;

/**
 * 微信分享：小程序卡片和网页
 */
public class WxShare implements Share {

    @Override
    public void shenShareApplets(IWXAPI api, String path, String title, String description, String imageUrl, String id) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.userName = MMKVUtils.getShareAppId();
        miniProgram.webpageUrl = MMKVUtils.getShareUrl();
        // path and id are joined with no separator: path "pages/detail?id=" with id "12" gives
        // "pages/detail?id=12".
        miniProgram.path = path + id;
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = description;
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<byte[]>() {
            @Override
            public byte[] doInBackground() throws Throwable {
                // The image is shrunk to 250 by 200 and compressed as JPEG at quality 80 to keep
                // the thumbnail data small, since WeChat limits its size.
                Bitmap thumb = ImageUtils.scale(ImageUtils.getBitmap(GlideEngine.getFile(imageUrl)), 250, 200);
                return ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.JPEG, 80);
            }

            @Override
            public void onSuccess(byte[] thumbData) {
                msg.thumbData = thumbData;
                send(api, msg, SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onFail(Throwable t) {
                // A failed thumbnail still sends the card, just without an image.
                send(api, msg, SendMessageToWX.Req.WXSceneSession);
            }
        });
    }

    public void shenShare(IWXAPI api, String url, int type) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = AppUtils.getAppName();
        msg.description = MMKVUtils.getShareCopywriting();
        // type 1 shares to a chat; any other value posts to Moments.
        send(api, msg, type == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    private void send(IWXAPI api, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
