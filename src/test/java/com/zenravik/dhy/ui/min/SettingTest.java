/*
 * Runs each settings action against the in-memory server and local storage. Each test logs in by
 * phone and opens SettingActivity from the tab4 settingIv of MainActivity. It then performs one
 * flow by clicking views and dialog buttons. Afterwards it checks the server's user row or token
 * map and the token and user info held in MMKV. The activity controller is kept in a field so the
 * @After hook can destroy the activity after every test.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import backend.StubServer;

/** Settings: bind and unbind WeChat, change the password, clear the cache, send feedback, log out and delete the account. */
public class SettingTest extends AppTest {

    /**
     * Set by open. Every test calls open, so closeScreen always finds it set.
     */
    private ActivityController<SettingActivity> screen;

    @After
    public void closeScreen() {
        screen.destroy();
    }

    @Test
    public void bindsAndUnbindsWeChat() {
        SettingActivity setting = open("13800000001");
        TextView bind = setting.findViewById(R.id.bindTv);
        assertEquals(setting.getString(R.string.unbound), bind.getText().toString());
        installWeChat();

        setting.findViewById(R.id.bindWeChatCl).performClick();
        // openTv confirms the bind; the next started activity carries the WeChat SDK auth request,
        // and its scope extra is checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.openTv).performClick();
        Intent req = shadowOf(setting).getNextStartedActivity();
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"));
        // The server's weixinBind stores the answered code as both wx_openid and wx_unionid, so
        // the openid check below sees it unchanged.
        answerFromWeChat("wx_code_1");
        // Once an account is bound, bindTv is hidden rather than given new text.
        idleUntil(() -> !bind.isShown());
        assertEquals("wx_code_1", me("1").get("wx_openid"));
        assertEquals("小王", ((TextView) setting.findViewById(R.id.nameTv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        setting.findViewById(R.id.bindWeChatCl).performClick();
        // With an account bound, the same row and confirm unbind it. The server then stores an
        // empty code, which shows both in the user row and in the user info the app keeps.
        ShadowDialog.getLatestDialog().findViewById(R.id.openTv).performClick();
        idleUntil(bind::isShown);
        assertEquals(setting.getString(R.string.unbound), bind.getText().toString());
        assertEquals("", me("1").get("wx_openid"));
        assertEquals("", MMKVUtils.getUserInfo().getWx_unionid());
    }

    @Test
    public void changedPasswordSendsToLogInAndReplacesTheOldOne() {
        SettingActivity setting = open("13900000002");
        setting.findViewById(R.id.changePasswordCl).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.contentTv)).setText("abc789");
        ShadowDialog.getLatestDialog().findViewById(R.id.openTv).performClick();
        assertLogIn(setting);
        assertEquals("abc789", me("2").get("pwd"));
        // Every raw query string the server received is checked, so the new password must travel
        // in the form body, not the URL. String.valueOf turns a null query into "null", so
        // contains still works.
        assertFalse(server.requests.stream().anyMatch(uri -> String.valueOf(uri.getRawQuery()).contains("pwd=")));
    }

    @Test
    public void clearingTheCacheDropsTheShownSize() throws IOException {
        // Writes 20480 bytes (20 KiB) into the cache directory before the screen opens, so the
        // size it shows is above 0KB.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin").toPath(), new byte[20480]);
        SettingActivity setting = open("13800000001");
        TextView size = setting.findViewById(R.id.cacheTv);
        assertNotEquals("0KB", size.getText().toString());
        setting.findViewById(R.id.clearCacheCl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openTv).performClick();
        // The label and the directory are checked right after the click with no idling, so
        // clearing must finish within the click itself.
        assertEquals("0KB", size.getText().toString());
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().listFiles().length);
    }

    @Test
    public void feedbackWithContactAndPhotoReachesTheServer() throws IOException {
        SettingActivity setting = open("13800000001");
        setting.findViewById(R.id.suggestionsCl).performClick();
        SuggestionsActivity suggestions = Robolectric.buildActivity(SuggestionsActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        View root = suggestions.findViewById(R.id.submitTv).getRootView();
        // The fields are found by position rather than id: the first EditText in tree order is the
        // content and the second is the contact number.
        editTexts(root, new ArrayList<>()).get(0).setText("希望增加夜间模式");
        editTexts(root, new ArrayList<>()).get(1).setText("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        suggestions.findViewById(R.id.addFl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.selectTv).performClick();
        pick(photo("feedback.png"));
        suggestions.findViewById(R.id.submitTv).performClick();

        // The server's report endpoint copies every form field except token and adds the sender's
        // user id as reporter, hence the "1" checked below.
        idleUntil(() -> !server.reports.isEmpty());
        Map<String, String> report = server.reports.get(0);
        assertEquals("意见反馈", report.get("title"));
        assertEquals("希望增加夜间模式", report.get("content"));
        assertEquals("13800000001", report.get("phone"));
        assertEquals("1", report.get("reporter"));
        assertTrue(report.get("pic").startsWith(server.url() + "files/"));
        // The pic URL must name a file the server actually received through an upload.
        assertTrue(server.files.containsKey(report.get("pic").substring((server.url() + "files/").length())));
    }

    @Test
    public void signingOutClearsTheLogIn() {
        SettingActivity setting = open("13800000001");
        setting.findViewById(R.id.signOutTv).performClick();
        assertLogIn(setting);
        // Signing out leaves an empty stored token and no stored user info.
        assertEquals("", MMKVUtils.getToken());
        assertNull(MMKVUtils.getUserInfo());
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() {
        SettingActivity setting = open("13800000001");
        setting.findViewById(R.id.logoutCl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.openTv).performClick();
        assertLogIn(setting);
        // The server's userDel drops the user row and every token mapped to that id, so after this
        // single login the token map is empty.
        assertNull(me("1"));
        assertTrue(server.tokens.isEmpty());
        assertEquals("", MMKVUtils.getToken());
    }

    /**
     * Stores the config, logs in, builds MainActivity, opens tab4 and clicks settingIv. It keeps
     * the controller in screen so closeScreen can destroy the activity after the test.
     */
    private SettingActivity open(String phone) {
        storeConfig();
        loginAs(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab4).performClick();
        main.findViewById(R.id.settingIv).performClick();
        screen = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return screen.get();
    }

    /**
     * Looks the user up by id in the server's live user table, so edits made by the app are
     * visible. It gives null once the user is deleted.
     */
    private Map<String, String> me(String id) {
        return StubServer.find(server.users, "id", id);
    }

    /**
     * Waits until some activity has been started, then requires it to be LoginActivity, requires
     * an empty stored token and requires the originating activity not to be destroyed.
     */
    private static void assertLogIn(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MMKVUtils.getToken());
        assertFalse(from.isDestroyed());
    }

    /**
     * Depth-first walk that appends every EditText under view to out in layout order and returns
     * that same list. Callers pass a fresh list on each call, so results from two calls do not
     * pile up.
     */
    private static java.util.List<EditText> editTexts(View view, java.util.List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
