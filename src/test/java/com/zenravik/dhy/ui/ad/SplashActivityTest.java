/*
 * Runs the whole first start with one splash built from a launcher intent. Agreeing in the
 * TopupAgreementDialog sets the open-app flag. The config fetched from the stub server then fills
 * the stored complaint types and default searches. Once the splash starts MainActivity and
 * finishes, that intent is replayed to check the home pager.
 */
package com.zenravik.dhy.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.TopupAgreementDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The start: a first launch as the launcher does it, through the agreement, the config and the countdown, into MainActivity. */
public class SplashActivityTest extends AppTest {

    @Test
    public void firstLaunchAgreesFetchesConfigAndOpensMainWithHomeCategories() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TopupAgreementDialog && dialog.isShowing());

        // tv is the agree control; getOpenApp turns true at once, before any config has arrived.
        dialog.findViewById(R.id.dialog_topup_agreement_tv).performClick();
        assertTrue(MMKVUtils.getOpenApp());
        // The config arrives asynchronously, so the looper is idled until complaint types are
        // stored; then both stored values are compared with the server's.
        idleUntil(() -> !MMKVUtils.getComplaintType().isEmpty());
        assertEquals(server.config.get("report_type"), MMKVUtils.getComplaintType());
        assertEquals(server.config.get("default_help"), MMKVUtils.getSearches());

        // peek leaves the intent queued so getNextStartedActivity can take it on the next line.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.tab4) != null);
        ViewPager tabs = main.findViewById(R.id.tabVp);
        idleUntil(() -> tabs.getAdapter() != null);
        // One page per server category plus one; the extra page is the all-categories tab
        // HomeFeedTest sees first.
        assertEquals(server.cates.size() + 1, tabs.getAdapter().getCount());
    }
}
