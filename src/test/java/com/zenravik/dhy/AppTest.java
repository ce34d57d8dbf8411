package com.zenravik.dhy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.ui.ad.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.StubServer;

/** Runs each test against a fresh stub server; RetrofitHelp keeps its first address, so the server keeps its port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime"); // PictureSelector's, kept across tests while each clock starts over
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, Long.MIN_VALUE / 2);
        Utils.init(RuntimeEnvironment.getApplication()); // on a phone, utilcodex's own provider does this at start
        server = StubServer.start();
        System.setProperty("dhy.stub.port", String.valueOf(java.net.URI.create(server.url()).getPort()));
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets utilcodex's click debouncing re-enable itself
        server.stop();
    }

    /** Idles the main looper until the condition holds (server answers arrive on RxJava's io threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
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
        MMKVUtils.setToken(user[0].getToken());
        MMKVUtils.setUserInfo(user[0]);
        return user[0];
    }

    /** Stores the server's config as the splash screen does on a later launch. */
    protected static void storeConfig() {
        MMKVUtils.setOpenApp();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> !MMKVUtils.getComplaintType().isEmpty());
    }

    /** The texts of the visible views under root, a line each. */
    protected static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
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
}
