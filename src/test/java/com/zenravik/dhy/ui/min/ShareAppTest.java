/*
 * Opens the share screen through MinFragment's shareIv and waits for the QR drawable. It saves the
 * image and checks that one non-empty PNG landed in DCIM/dhy. It then presses each share button
 * and rebuilds the request sent to WeChat from the intent extras, checking its scene, link and
 * description against server config.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Sharing the app: the config's QR image, saved to the gallery folder (native graphics: it draws the view into a PNG), and its link handed to WeChat. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareAppTest extends AppTest {

    @Test
    public void showsTheQrSavesItToTheGalleryAndSharesTheLinkToWeChatChatAndMoments() {
        storeConfig();
        loginAs("13800000001");
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class, MyCollectTest.fromMinTab(R.id.shareIv)).setup().get();
        ImageView qr = share.findViewById(R.id.image);
        idleAnimatedUntil(() -> qr.getDrawable() != null);

        share.findViewById(R.id.baseRightTv).performClick();
        idleUntil(() -> "保存成功".equals(toast()));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dhy").listFiles();
        // Exactly one file is expected, so the folder must not already hold images from an earlier
        // save.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);

        installWeChat();
        // The two arrays are parallel: share1Tv must send to a chat session and share2Tv to the
        // timeline.
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        int[] buttons = {R.id.share1Tv, R.id.share2Tv};
        for (int i = 0; i < 2; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(share).getNextStartedActivity();
            assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", intent.getComponent().getClassName());
            // Rebuilding the request from the extras lets its fields be compared directly with the
            // config values.
            SendMessageToWX.Req req = new SendMessageToWX.Req(intent.getExtras());
            assertEquals(scenes[i], req.scene);
            assertEquals(server.config.get("yyb_url"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertEquals(server.config.get("xcx_fx_home_txt"), req.message.description);
        }
    }

}
