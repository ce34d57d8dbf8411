package com.zenravik.dhy.ui.home;

import static com.zenravik.dhy.ui.home.HomeFeedTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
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

/** A post's details: what it shows, photo preview, favourite, forward, WeChat mini-program share and contacting the merchant. */
public class DynamicDetailsTest extends AppTest {
    private static final String WX_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private DynamicDetailsActivity details;

    @Test
    public void showsThePostAndPreviewsATappedPhoto() {
        loginAs("13800000001");
        open("1");
        assertEquals("杭州女装源头", text(R.id.nameTv));
        assertEquals("新款碎花连衣裙到货", text(R.id.contentTv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.typeTv).getVisibility());
        assertEquals(R.drawable.ic_order_type1, icon(R.id.typeTv));
        assertEquals(R.drawable.ic_collect_, icon(R.id.collectIv));
        assertEquals("已关注", text(R.id.focusTv));

        RecyclerView photos = details.findViewById(R.id.listImageRv);
        settle(() -> photos.findViewHolderForAdapterPosition(2) != null);
        photos.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.baseTitleTv)).getText().toString());
    }

    @Test
    public void favouriteTogglesOnServerAndScreenOrAsksForLogIn() {
        open("1");
        details.findViewById(R.id.collectIv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        open("1");
        details.findViewById(R.id.collectIv).performClick();
        settle(() -> icon(R.id.collectIv) == R.drawable.ic_collect);
        assertFalse(server.favs.get("1").contains("1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.collectIv).performClick();
        settle(() -> icon(R.id.collectIv) == R.drawable.ic_collect_);
        assertTrue(server.favs.get("1").contains("1"));
    }

    @Test
    public void forwardSavesThePhotosCopiesTheTextAndShowsForwardDialog() {
        loginAs("13800000001");
        open("6");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.forwardingTv).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof ForwardDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dhy");
        assertEquals(2, dir.listFiles().length);
        assertEquals("高腰牛仔裤补货", clipboard());
    }

    @Test
    public void shareHandsAMiniProgramCardToWeChat() {
        loginAs("13800000001");
        open("1");
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(WX_SIGNATURE)};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000d00);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);

        details.findViewById(R.id.shareIv).performClick();
        settle(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", intent.getComponent().getClassName());
        assertEquals("weixin://sendreq?appid=" + Constants.WXAPP_ID, intent.getStringExtra("_mmessage_content"));
        SendMessageToWX.Req req = new SendMessageToWX.Req(intent.getExtras());
        WXMiniProgramObject card = (WXMiniProgramObject) req.message.mediaObject;
        assertEquals(server.config.get("fenxiang_path_dt").replace("?", ".html?") + "1", card.path);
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
        assertEquals("hz_nvzhuang", ((TextView) connect.findViewById(R.id.wxContent)).getText().toString());
        connect.findViewById(R.id.wxCopy).performClick();
        assertEquals("hz_nvzhuang", clipboard());
        Dialog copied = ShadowDialog.getLatestDialog();
        assertTrue(copied instanceof ContactDialog && copied.isShowing());
        assertEquals("微信号已复制", ((TextView) copied.findViewById(R.id.msgTv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details.findViewById(R.id.contactTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.phoneCopy).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    private void open(String id) {
        if (MMKVUtils.getComplaintType().isEmpty()) {
            storeConfig();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailsActivity.class).putExtra("orderId", id);
        details = Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
        settle(() -> ((TextView) details.findViewById(R.id.contentTv)).getText().length() > 0);
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        return shadowOf(((ImageView) details.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
