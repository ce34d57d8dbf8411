/*
 * Robolectric tests for WeChat log-in from LoginActivity. With WeChat installed, the click must
 * start an auth request intent aimed at WeChat's package with the userinfo scope. The answer
 * delivered through answerFromWeChat must then store a token for user "7" and start MainActivity.
 * Without WeChat, the click shows the install hint and starts nothing. The one controller is
 * destroyed after each test.
 */
package com.zenravik.dhy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** WeChat log-in from LoginActivity: the SDK's auth request to WeChat, WeChat's answer through WXEntryActivity, and no WeChat. */
public class WeChatLoginTest extends AppTest {

    /**
     * Set by each test and destroyed in closeScreen, so every test must assign it.
     */
    private ActivityController<LoginActivity> screen;

    @After
    public void closeScreen() {
        screen.destroy();
    }

    @Test
    public void weChatAnswerLogsInThroughLoginWeixin() {
        installWeChat();
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.findViewById(R.id.protocolIv).performClick();
        login.findViewById(R.id.wechatLogin).performClick();

        // The request must target WeChat's package, with command type 1 and scope
        // "snsapi_userinfo".
        Intent req = shadowOf(login).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        assertEquals(1, req.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"));

        // The code "wxcode_demo" must give a token that the server maps to user "7", named "微信用户".
        answerFromWeChat("wxcode_demo");
        idleUntil(() -> !MMKVUtils.getToken().isEmpty());
        assertEquals("7", server.tokens.get(MMKVUtils.getToken()));
        assertEquals("微信用户", MMKVUtils.getUserInfo().getNickname());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutWeChatTheInstallHintShows() {
        // installWeChat is not called here, so the click must fall back to the install hint.
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        login.findViewById(R.id.protocolIv).performClick();
        login.findViewById(R.id.wechatLogin).performClick();
        assertEquals(login.getString(R.string.install_wx_hint), toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

}
