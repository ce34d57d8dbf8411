/*
 * Robolectric tests for a stored token that the stub server no longer knows, reached from two
 * places: a favourite click in MainActivity's material tab, and the start of SplashActivity. Both
 * must end with LoginActivity started and the stored token cleared. assertLoginOpened skips any
 * other started activities until it finds LoginActivity.
 */
package com.zenravik.dhy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.ad.SplashActivity;
import com.zenravik.dhy.ui.app.MaterialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A request answered with code 401 (a token the server no longer knows) clears the stored log-in and opens LoginActivity. */
public class SessionExpiryTest extends AppTest {

    @Test
    public void unknownTokenOnAFavouriteSendsTheUserToLogIn() {
        storeConfig();
        loginAs("13800000001");
        // Clearing the server's tokens makes the token stored at log-in unknown to it.
        server.tokens.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab3).performClick();
        RecyclerView list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialFragment) {
                list = fragment.getView().findViewById(R.id.listRv);
            }
        }
        // Copied into a new local variable because the lambda below needs a variable that is not
        // reassigned.
        RecyclerView grid = list;
        idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collectIv).performClick();

        assertLoginOpened(main);
        assertEquals("", MMKVUtils.getToken());
        assertNull(MMKVUtils.getUserInfo());
    }

    @Test
    public void splashWithAnExpiredTokenOpensLogInInsteadOfHanging() {
        storeConfig();
        MMKVUtils.setToken("expired");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertLoginOpened(splash);
        assertEquals("", MMKVUtils.getToken());
    }

    /**
     * Waits until some activity is started, then drains the started queue past other screens. If
     * the queue runs out, the compared name is null and the assertion fails.
     */
    private static void assertLoginOpened(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
