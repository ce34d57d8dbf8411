/*
 * Opens DynamicDetailsActivity for a given orderId through open. open stores the config only if
 * none is stored yet, then waits until the post's text has loaded. The details field then holds
 * the current page for text and icon to read. The tests cover several features of the page. First,
 * the post's fields and icons, and the preview title after tapping the third photo. Next, the
 * favourite toggle against the stub server's favs, and forwarding post 6 into saved files and
 * copied text. Finally, the WeChat mini-program share intent, and the contact dialog's copy and
 * dial actions, including the toast when the merchant has no contact details.
 */
package com.zenravik.dhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.zenravik.base.di.Constants;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.ConnectDialog;
import com.zenravik.dhy.dialog.ContactDialog;
import com.zenravik.dhy.dialog.ForwardDialog;
import com.zenravik.dhy.ui.ad.ImagePreviewActivity;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import backend.StubServer;

/** A post's details: what it shows, photo preview, favourite, forward, WeChat mini-program share and contacting the merchant. */
public class DynamicDetailsTest extends AppTest {

    /**
     * Replaced on every open call; text and icon read whichever page was opened last.
     */
    private DynamicDetailsActivity details;

    @Test
    public void showsThePostAndPreviewsATappedPhoto() {
        loginAs("13800000001");
        open("1");
        assertEquals("杭州女装源头", text(R.id.nameTv));
        assertEquals("新款碎花连衣裙到货", text(R.id.contentTv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.typeTv).getVisibility());
        // ic_collect_ is the favourited icon and ic_collect the plain one, as the toggle test
        // shows by flipping between them.
        assertEquals(R.drawable.ic_order_type1, icon(R.id.typeTv));
        assertEquals(R.drawable.ic_collect_, icon(R.id.collectIv));
        assertEquals("已关注", text(R.id.focusTv));

        RecyclerView photos = details.findViewById(R.id.listImageRv);
        idleAnimatedUntil(() -> photos.findViewHolderForAdapterPosition(2) != null);
        photos.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // 3/3 is position 2, counted from one, over the post's three photos.
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.baseTitleTv)).getText().toString());
    }

    @Test
    public void favouriteTogglesOnServerAndScreenOrAsksForLogIn() {
        open("1");
        details.findViewById(R.id.collectIv).performClick();
        // Before loginAs, tapping favourite only starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        // Reopened after logging in so the page loads with the user's favourite state.
        open("1");
        details.findViewById(R.id.collectIv).performClick();
        // Post 1 starts favourited for user 1, so the first tap removes it from favs and the
        // second adds it back.
        idleAnimatedUntil(() -> icon(R.id.collectIv) == R.drawable.ic_collect);
        assertFalse(server.favs.get("1").contains("1"));
        // The second tap comes one second later on the looper clock, after the first toggle's work
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.collectIv).performClick();
        idleAnimatedUntil(() -> icon(R.id.collectIv) == R.drawable.ic_collect_);
        assertTrue(server.favs.get("1").contains("1"));
    }

    @Test
    public void forwardSavesThePhotosCopiesTheTextAndShowsForwardDialog() {
        loginAs("13800000001");
        open("6");
        // Storage permissions are granted before the tap, since forwarding writes the photos under
        // DCIM/dhy.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.forwardingTv).performClick();
        idleAnimatedUntil(() -> ShadowDialog.getLatestDialog() instanceof ForwardDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dhy");
        // Two files are expected for post 6, and its text ends up on the clipboard.
        assertEquals(2, dir.listFiles().length);
        assertEquals("高腰牛仔裤补货", clipboard());
    }

    @Test
    public void shareHandsAMiniProgramCardToWeChat() {
        loginAs("13800000001");
        open("1");
        // WeChat is installed before the tap so the share has an app to hand the request to.
        installWeChat();

        details.findViewById(R.id.shareIv).performClick();
        idleAnimatedUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent intent = shadowOf(details).getNextStartedActivity();
        // The request goes to WeChat's stub entry activity with the app id in the content extra,
        // as the WeChat open SDK sends it.
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", intent.getComponent().getClassName());
        assertEquals("weixin://sendreq?appid=" + Constants.WXAPP_ID, intent.getStringExtra("_mmessage_content"));
        // Rebuilding the Req from the extras decodes the message the activity packed into them.
        SendMessageToWX.Req req = new SendMessageToWX.Req(intent.getExtras());
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        // The card path is the configured fenxiang_path_dt with its ? turned into .html? and the
        // post id 1 appended.
        assertEquals(server.config.get("fenxiang_path_dt").replace("?", ".html?") + "1", card.path);
        // userName is the configured mini-program id with @app appended.
        assertEquals(server.config.get("xcx_id") + "@app", card.userName);
        assertEquals("新款碎花连衣裙到货", req.message.title);
        assertNotNull(req.message.thumbData);
    }

    @Test
    public void contactCopiesTheMerchantsWeChatOrDialsThePhone() {
        loginAs("13800000001");
        open("1");
        details.findViewById(R.id.contactTv).performClick();
        Dialog connect = ShadowDialog.getLatestDialog();
        assertTrue(connect instanceof ConnectDialog && connect.isShowing());
        // The merchant's WeChat id is shown; copying it puts it on the clipboard and raises a
        // ContactDialog notice.
        assertEquals("hz_nvzhuang", ((TextView) connect.findViewById(R.id.wxContent)).getText().toString());
        connect.findViewById(R.id.wxCopy).performClick();
        assertEquals("hz_nvzhuang", clipboard());
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied instanceof ContactDialog && copied.isShowing());
        assertEquals("微信号已复制", ((TextView) copied.findViewById(R.id.msgTv)).getText().toString());

        // A second of looper time passes before the contact dialog is opened again for the phone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.contactTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneCopy).performClick();
        // The dial intent is read from the application's shadow, not the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());

        Map<String, String> merchant = StubServer.find(server.users, "id", "2");
        // Removing wx, phone and qq from merchant 2 leaves no contact details, so the reopened
        // page shows a toast and no dialog.
        merchant.keySet().removeAll(Arrays.asList("wx", "phone", "qq"));
        open("1");
        details.findViewById(R.id.contactTv).performClick();
        assertEquals("暂无联系方式", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private void open(String id) {
        // An empty complaint-type list is taken to mean no config is stored yet; tests that open
        // twice store it only on the first call.
        if (MMKVUtils.getComplaintType().isEmpty()) {
            storeConfig();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("orderId", id);
        details = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        // contentTv having text marks the post as loaded.
        idleAnimatedUntil(() -> ((TextView) details.findViewById(R.id.contentTv)).getText().length() > 0);
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // getCreatedFromResId gives the drawable resource the view was set with, so icons compare
        // as resource ids.
        return shadowOf(((ImageView) details.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; fails if nothing has been copied yet.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
