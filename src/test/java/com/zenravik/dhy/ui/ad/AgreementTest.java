/*
 * Drives a first launch of SplashActivity from a launcher intent and works the agreement dialog it
 * shows. One test taps the decline control and checks three things: the dialog closes, the
 * activity finishes, and the open-app flag stays unset. The other pulls the clickable spans out of
 * the dialog's hint text and follows each one. For each span it replays the started intent into a
 * WebViewActivity and checks the title and the loaded address. Both tests go through launch, which
 * returns the activity fully set up, so the dialog is already up when ShadowDialog is read.
 */
package com.zenravik.dhy.ui.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The agreement dialog of a first launch: declining closes the app; its links open the agreement and privacy pages. */
public class AgreementTest extends AppTest {

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking tv2 here is the decline path: the checks after it expect the dialog gone and
        // the splash finishing.
        dialog.findViewById(R.id.dialog_topup_agreement_tv2).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // getOpenApp stays false, so declining is not stored as consent; SplashActivityTest sees
        // it turn true after agreeing.
        assertFalse(MMKVUtils.getOpenApp());
    }

    @Test
    public void linksOpenTheAgreementAndPrivacyPages() {
        SplashActivity splash = launch();
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_topup_agreement_wv);
        // The spans come back in text order. The loop relies on there being at least two, the
        // first for the user agreement and the second for the privacy page.
        ClickableSpan[] links = ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class);
        String[][] pages = {{"用户协议", "https://api.app.example/home/index/helpInfo/id/2"}, {"隐私协议", "https://api.app.example/home/index/helpInfo/id/1"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(hint);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // Robolectric does not launch started activities by itself, so the intent is replayed
            // into a fresh WebViewActivity.
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) page.findViewById(R.id.baseTitleTv)).getText().toString());
            assertEquals(pages[i][1], shadowOf(first(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        }
    }

    private static SplashActivity launch() {
        // The main action plus the launcher category mirrors how the home screen starts the app.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

}
