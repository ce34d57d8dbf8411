/*
 * Robolectric tests log in by phone. Each test opens LoginActivity, follows its phone button into
 * PhoneActivity, fills the fields found by hint text and clicks log-in. The success path checks
 * the issued token, the stored user, that the password never appears in a request query, and
 * MainActivity's Me tab. Every controller is registered through screen and destroyed after each
 * test.
 */
package com.zenravik.dhy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Phone log-in from LoginActivity through PhoneActivity into MainActivity's Me tab, and its refusals. */
public class PhoneLoginTest extends AppTest {
    /**
     * Holds each controller made through screen, so closeScreens can destroy all of them after the
     * test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        screens.forEach(ActivityController::destroy);
    }

    @Test
    public void seededPhoneAndPasswordLogInAndMeTabShowsTheUser() {
        PhoneActivity phone = openPhone();
        fill(phone, "13800000001", "123456");
        phone.findViewById(R.id.loginTv).performClick();
        idleUntil(() -> !MMKVUtils.getToken().isEmpty());

        assertEquals("1", server.tokens.get(MMKVUtils.getToken()));
        // String.valueOf turns a request with no query into "null", so such requests are checked
        // too and never match "pwd=".
        assertFalse(server.requests.stream().anyMatch(uri -> String.valueOf(uri.getRawQuery()).contains("pwd=")));
        assertEquals("小王", MMKVUtils.getUserInfo().getNickname());
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent PhoneActivity started. tab4's content must then
        // show the nickname.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.tab4).performClick();
        idleUntil(() -> screenText(main.findViewById(R.id.contentFl)).contains("小王"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        PhoneActivity phone = openPhone();
        fill(phone, "13800000001", "654321");
        phone.findViewById(R.id.loginTv).performClick();
        idleUntil(() -> "账号或密码错误".equals(toast()));
        // A refused log-in stores no token and starts no activity.
        assertEquals("", MMKVUtils.getToken());
        assertNull(shadowOf(phone).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneOrPasswordShowsItsHintAndSendsNothing() {
        PhoneActivity phone = openPhone();
        fill(phone, "", "123456");
        phone.findViewById(R.id.loginTv).performClick();
        assertEquals(phone.getString(R.string.please_enter_account), toast());

        phone = openPhone();
        fill(phone, "13800000001", "");
        phone.findViewById(R.id.loginTv).performClick();
        assertEquals(phone.getString(R.string.please_enter_password), toast());
        // No dialog, no token issued even after idling, and the toast is still the password hint,
        // so the empty password never reached the server.
        assertNull(ShadowDialog.getLatestDialog());
        idleUntil(() -> true);
        assertTrue(server.tokens.isEmpty());
        assertEquals(phone.getString(R.string.please_enter_password), toast());
    }

    private PhoneActivity openPhone() {
        LoginActivity login = screen(Robolectric.buildActivity(LoginActivity.class).setup()).get();
        login.findViewById(R.id.phoneLogin).performClick();
        PhoneActivity phone = screen(Robolectric.buildActivity(PhoneActivity.class, shadowOf(login).getNextStartedActivity()).setup()).get();
        // The protocol view is clicked before any log-in attempt on this screen.
        phone.findViewById(R.id.protocolIv).performClick();
        return phone;
    }

    /**
     * Registers the controller for destruction in closeScreens and returns it unchanged for
     * chaining.
     */
    private <T extends ActivityController<?>> T screen(T controller) {
        screens.add(controller);
        return controller;
    }

    private static void fill(PhoneActivity phone, String number, String password) {
        byHint(phone.findViewById(android.R.id.content), "请输入账号").setText(number);
        byHint(phone.findViewById(android.R.id.content), "请输入密码").setText(password);
    }


}
