package com.zenravik.dhy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.ui.ad.SplashActivity;
import com.zenravik.dhy.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.StubServer;

/** Runs each test against a fresh stub server; RetrofitHelp keeps its first address, so the server keeps its port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The certificate WeChat's package is signed with, which the WeChat SDK checks before it hands a request over. */
    private static final String WX_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /** A 1x1 PNG, the photo the tests pick. */
    protected static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");
    /**
     * Replaced by a fresh server in loadMoreAfterAFailedOne.
     */
    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        Field lastClickTime = DoubleUtils.class.getDeclaredField("lastClickTime"); // PictureSelector's, kept across tests while each clock starts over
        lastClickTime.setAccessible(true);
        // This is far in the past, so the first click of each test is not taken as a double click.
        // MIN_VALUE / 2 rather than MIN_VALUE keeps now minus it from overflowing: now + 2^62 fits
        // in a long, while now + 2^63 wraps negative.
        lastClickTime.setLong(null, Long.MIN_VALUE / 2);
        Utils.init(RuntimeEnvironment.getApplication()); // on a phone, utilcodex's own provider does this at start
        server = StubServer.start();
        // Publishes the port under dhy.stub.port for the test's requests.
        System.setProperty("dhy.stub.port", String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets utilcodex's click debouncing re-enable itself
        server.stop();
    }

    /** A load-more that fails with the server down, then another once it is back on its port with its users, log-ins, follows and favourites. */
    protected void loadMoreAfterAFailedOne(SmartRefreshLayout srl) {
        // Waits for the layout to be at rest, so the failing load-more starts cleanly.
        idleAnimatedUntil(() -> srl.getState() == RefreshState.None);
        server.stop();
        srl.autoLoadMore();
        idleAnimatedUntil(() -> srl.getState() == RefreshState.None);
        StubServer stopped = server;
        server = StubServer.start();
        // users is cleared before copying so it matches the stopped server exactly rather than
        // adding to what the new one holds. The copied tokens keep the stored log-in valid.
        server.users.clear();
        server.users.addAll(stopped.users);
        server.tokens.putAll(stopped.tokens);
        server.follows.putAll(stopped.follows);
        server.favs.putAll(stopped.favs);
        srl.autoLoadMore();
    }

    /** Idles the main looper until the condition holds (server answers arrive on RxJava's io threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        // 300 rounds with a 20 ms sleep each give about 6 s of waiting before the test fails.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives RxJava's io threads time to post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met");
    }

    /** Logs in through the server's phone log-in and stores token and user as PhoneActivity does. */
    protected static UserInfoBean loginAs(String phone) {
        Map<String, String> map = new ArrayMap<>();
        map.put("phone", phone);
        map.put("pwd", "123456");
        UserInfoBean[] user = new UserInfoBean[1];
        RetrofitHelp.Companion.getInstance().login(map).subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean bean, String message) {
                user[0] = bean;
            }
        });
        idleUntil(() -> user[0] != null);
        // Reached only after a successful log-in; otherwise idleUntil has already failed the test.
        MMKVUtils.setToken(user[0].getToken());
        MMKVUtils.setUserInfo(user[0]);
        return user[0];
    }

    /** Stores the server's config as the splash screen does on a later launch. */
    protected static void storeConfig() {
        // Marks the app as opened before, so the splash screen takes its later-launch path.
        MMKVUtils.setOpenApp();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Stored complaint types are the sign that the config has arrived.
        idleUntil(() -> !MMKVUtils.getComplaintType().isEmpty());
        splash.pause().stop().destroy(); // its countdown would start MainActivity in a later step
    }

    /** The texts of the visible views under root, a line each. */
    protected static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false if this view or any ancestor is hidden, so hidden subtrees are skipped.
        // Texts come out depth-first.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The text of the latest toast (utilcodex shows its own view), after the main looper has run. */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast without its own view falls back to the shadow's text. Otherwise the text comes
        // from the message TextView inside its view.
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Like idleUntil, letting the looper clock run too, for animations. */
    protected static void idleAnimatedUntil(BooleanSupplier condition) {
        idleUntil(() -> {
            // Each check advances the looper clock by 100 ms, so 300 rounds allow up to 30 s of
            // simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A finger drag on a refresh layout: dy > 0 pulls down from the top, dy < 0 pulls up from the bottom. */
    protected static void swipe(View refresh, int dy) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the top edge when pulling down and 10 px inside the bottom
        // edge when pulling up.
        float x = refresh.getWidth() / 2f, y = dy > 0 ? 10 : refresh.getHeight() - 10;
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Sends 12 events 20 ms apart: DOWN, ten MOVEs of dy/10 each, then UP at the full dy.
            // For dy = 500 from y 10, the moves reach 60, 110, … 510, and UP lands at 510.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, y + dy * Math.min(i, 10) / 10f, 0));
        }
    }

    /** Installs WeChat as the phone has it: Tencent's signature and the Open SDK version it supports. */
    protected static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(WX_SIGNATURE)};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000d00);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** WeChat's answer to an auth request, delivered to the app's WXEntryActivity as WeChat sends it. */
    protected static void answerFromWeChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The content, version and package given to the checksum call must match the extras beside
        // them.
        String content = "weixin://sendresp?appid=wx";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 638058496, "com.tencent.mm"));
        // setup runs onCreate, whose handleIntent passes the response to onResp.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
    }

    /** Writes PNG to the app's cache under name and returns its path. */
    protected static String photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), PNG);
        return file.getAbsolutePath();
    }

    /** Hands the picked files to the result listener PictureSelector holds, as its own screen does (compressed in place). */
    protected static void pick(String... paths) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            media.setCompressed(true);
            // The compress path is the file itself, so the app reads the same file whichever path
            // it uses.
            media.setCompressPath(path);
            picked.add(media);
        }
        // The listener comes from PictureSelector's current config, so the screen under test must
        // have opened it first.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** The EditText under view whose hint is hint, or null. */
    protected static EditText byHint(View view, String hint) {
        // String.valueOf turns a missing hint into "null" instead of throwing.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = byHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen from started next, once it has, checked to be screen. */
    protected static Intent next(Activity from, Class<?> screen) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Taking the intent consumes it, so the next call sees the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The intent that start asks for, as another screen's call would start it. */
    protected static Intent started(Consumer<Activity> start) {
        // A bare Activity stands in as the caller, so the intent is captured and its target never
        // starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(from);
        // Null if start launched nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The first view of type under view, or null. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the TextView id on activity's screen. */
    protected static String text(Activity activity, int id) {
        // Throws if id is missing from the screen or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
