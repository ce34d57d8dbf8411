/*
 * Exercises the Me tab inside MainActivity under three setups. With a stored config and an
 * ordinary user, it checks the name, the settle-in entry, the homepage link, the support WeChat id
 * shown and copied, and the guide, share and settle-in entries opening their activities. With four
 * config values turned off and nobody logged in, it checks those entries are gone and that each
 * remaining entry starts LoginActivity. A third test switches to a merchant account and checks
 * that pause and resume swap settle-in for supply. openMinTab is the shared way in.
 */
package com.zenravik.dhy.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.ConsultServiceDialog;
import com.zenravik.dhy.ui.ad.WebViewActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.merchant.SettledActivity;
import com.zenravik.dhy.ui.min.MustReadActivity;
import com.zenravik.dhy.ui.min.ShareAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab: the user, the entries the level and the config flags show, and the log-in gate. */
public class MinFragmentTest extends AppTest {

    @Test
    public void ordinaryUserSeesSettleInAndOpensTheEntriesTheConfigShows() {
        storeConfig();
        // 13800000001 is the ordinary user these checks expect; 13900000002 is the merchant used
        // in the last test.
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View min = openMinTab(main);
        assertTrue(screenText(min).contains("小王"));
        assertEquals(View.VISIBLE, min.findViewById(R.id.settledIv).getVisibility());
        assertEquals(View.GONE, min.findViewById(R.id.supplyCl).getVisibility());

        TextView guanwang = min.findViewById(R.id.guanwangTv);
        assertTrue(guanwang.isShown());
        // The link text is the configured homepage address itself, and the page it opens must load
        // that same address with type 3.
        assertEquals(server.config.get("homepage"), guanwang.getText().toString());
        guanwang.performClick();
        Intent web = next(main, WebViewActivity.class);
        assertEquals(3, web.getIntExtra("type", 0));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(server.config.get("homepage"), shadowOf(first(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        assertEquals(server.config.get("kefu_weixin"), ((TextView) min.findViewById(R.id.kefuTv)).getText().toString());
        // After this single tap the dialog is showing and the clipboard already holds the
        // configured WeChat id.
        min.findViewById(R.id.serviceCl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConsultServiceDialog && dialog.isShowing());
        assertTrue(screenText(dialog.getWindow().getDecorView()).contains(server.config.get("kefu_weixin")));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.config.get("kefu_weixin"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        min.findViewById(R.id.beginnersCl).performClick();
        // MustReadActivity is set up as well as matched, so starting it runs through too.
        Robolectric.buildActivity(MustReadActivity.class, next(main, MustReadActivity.class)).setup();
        min.findViewById(R.id.shareIv).performClick();
        next(main, ShareAppActivity.class);
        min.findViewById(R.id.settledIv).performClick();
        next(main, SettledActivity.class);
    }

    @Test
    public void flagsOffHideTheirEntriesAndEveryEntryAsksALoggedOutUserToLogIn() {
        // The stub config is changed before storeConfig so the stored copy carries the off values;
        // the first loop below expects all four entries gone.
        server.config.put("view_homepage", "0");
        server.config.put("view_fenxiang", "0");
        server.config.put("shenhe_az", "0");
        server.config.put("kefu_weixin", "");
        storeConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View min = openMinTab(main);
        for (int id : new int[]{R.id.guanwangTv, R.id.shareIv, R.id.beginnersCl, R.id.serviceCl}) {
            assertEquals(View.GONE, min.findViewById(id).getVisibility());
        }
        // These entries stay visible to a logged-out user, and each tap must start LoginActivity.
        for (int id : new int[]{R.id.infoCl, R.id.settingIv, R.id.settledIv, R.id.collectionCl, R.id.focusCl}) {
            assertTrue(min.findViewById(id).isShown());
            min.findViewById(id).performClick();
            next(main, LoginActivity.class);
        }
    }

    @Test
    public void logInAsAMerchantShowsSupplyInsteadOfSettleInOnReturn() {
        storeConfig();
        loginAs("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View min = openMinTab(main.get());
        // Logging in as the merchant after the tab is built checks that the tab picks up the new
        // user on resume, not only at creation.
        loginAs("13900000002");
        main.pause().resume();
        assertEquals(View.GONE, min.findViewById(R.id.settledIv).getVisibility());
        assertEquals(View.VISIBLE, min.findViewById(R.id.supplyCl).getVisibility());
    }

    private static View openMinTab(MainActivity main) {
        main.findViewById(R.id.tab4).performClick();
        idleUntil(() -> true);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MinFragment) {
                return fragment.getView();
            }
        }
        // Null when no MinFragment is attached; callers would then fail on their first
        // findViewById.
        return null;
    }


}
