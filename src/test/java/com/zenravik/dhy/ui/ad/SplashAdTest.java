/*
 * Checks the splash ad for a returning user. tapAd sets the open-app flag, waits for the ad and
 * skip control to show, and taps the ad. It then checks that MainActivity follows the detail page
 * and returns the intent for that detail page. The test runs tapAd twice. The first run uses the
 * launch ad as the stub server has it, which opens merchant 2. The second run comes after that
 * ad's user_id is rewritten to D4, which opens post 4. After each tap, several seconds of idling
 * confirm the countdown starts nothing more.
 */
package com.zenravik.dhy.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.StubServer;

/** The splash ad: tapping it opens MainActivity and the post or merchant the ad names, and the countdown opens nothing more. */
public class SplashAdTest extends AppTest {

    @Test
    public void tappingTheSplashAdOpensMainAndTheMerchantOrPost() {
        Intent merchant = tapAd();
        assertEquals(MerchantInfoActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals("2", merchant.getStringExtra("userId"));
        // A user_id of D4 sends the tap to DynamicDetailsActivity with orderId 4 instead of
        // MerchantInfoActivity with a userId.
        StubServer.find(server.ads, "type", "启动广告").put("user_id", "D4");
        Intent details = tapAd();
        assertEquals("4", details.getStringExtra("orderId"));
        assertEquals(DynamicDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    private Intent tapAd() {
        // Setting the flag first skips the agreement dialog, so the splash goes straight to the
        // ad.
        MMKVUtils.setOpenApp();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View ad = splash.findViewById(R.id.bgIv);
        View skip = splash.findViewById(R.id.jumpFl); // shown when the countdown starts; the tap must stop it
        idleUntil(() -> ad.getVisibility() == View.VISIBLE && ad.hasOnClickListeners() && skip.getVisibility() == View.VISIBLE);
        ad.performClick();
        assertTrue(splash.isFinishing());
        // The detail page is started before MainActivity, and getNextStartedActivity pops them in
        // that order.
        Intent target = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // 90 passes of idling with 50 ms sleeps give about 4.5 seconds of real time, so a
        // countdown still running would start another activity and fail the null check below.
        for (int i = 0; i < 90; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
        return target;
    }
}
