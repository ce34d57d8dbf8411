/*
 * Checks how server replies reach BaseCallback. A successful login fills a UserInfoBean passed to
 * onSuccess, a rejected one delivers the server's message to onError, and an unrecognized token
 * posts one LoginEvent without calling either method. Outcomes are recorded as strings in seen,
 * and each test waits with idleUntil until the expected one arrives.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The envelope rules every server call rests on, through RetrofitHelp and BaseCallback against the stub server. */
public class EnvelopeTest extends AppTest {
    /**
     * Each callback appends one entry, so seen.get(0) is the first outcome; JUnit makes a new
     * instance per test, so the list starts empty each time.
     */
    private final List<String> seen = new ArrayList<>();

    private BaseCallback<UserInfoBean> callback() {
        return new BaseCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean bean, String message) {
                // Records the nickname and whether the token is non-empty, e.g. "ok <nickname>
                // true", so the test checks that a token was issued without fixing its value.
                seen.add("ok " + bean.getNickname() + " " + !bean.getToken().isEmpty());
            }

            @Override
            public void onError(String message, String code) {
                seen.add("error " + message);
            }
        };
    }

    private void login(String pwd) {
        Map<String, String> map = new ArrayMap<>();
        map.put("phone", "13900000002");
        map.put("pwd", pwd);
        RetrofitHelp.Companion.getInstance().login(map).subscribeWith(callback());
        idleUntil(() -> !seen.isEmpty());
    }

    @Test
    public void code200IsParsedIntoTheBean() {
        login("123456");
        assertEquals("ok 杭州女装源头 true", seen.get(0));
    }

    @Test
    public void anotherCodeReachesOnErrorWithTheServersMessage() {
        login("wrong");
        assertEquals("error 账号或密码错误", seen.get(0));
    }

    @Test
    public void code401PostsLoginEvent() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        MMKVUtils.setToken("unknown-token");
        RetrofitHelp.Companion.getInstance().getMyUserInfo(new ArrayMap<>()).subscribeWith(callback());
        idleUntil(() -> subscriber.events > 0);
        EventBus.getDefault().unregister(subscriber);
        assertEquals(1, subscriber.events);
        // Neither callback method ran, so a 401 ends only in the event.
        assertTrue(seen.isEmpty());
    }

    public static class Subscriber {
        int events;

        /**
         * Counts deliveries so the test can assert that exactly one LoginEvent arrived.
         */
        @Subscribe
        public void onEvent(LoginEvent event) {
            events++;
        }
    }
}
