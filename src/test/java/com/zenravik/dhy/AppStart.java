/*
 * Drives a launch from the launcher intent through SplashActivity into MainActivity under
 * Robolectric, printing each screen's visible texts. The splash is set up, its agreement dialog is
 * accepted if showing, and the test waits until the splash has asked to start another activity.
 * That intent then builds MainActivity, which is printed once its tab pager has an adapter.
 */
package com.zenravik.dhy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.zenravik.dhy.ui.ad.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches the app as Android's launcher does, in Robolectric, against the stub server,
 * and prints what the user sees. Not part of the test run (its name matches no test pattern).
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print(splash);
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            System.out.println("[tap] 同意");
            agreement.findViewById(R.id.dialog_topup_agreement_tv).performClick();
        }
        idleUntil(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        print(splash);
        Activity main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        idleUntil(() -> ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.tabVp)).getAdapter() != null);
        // With a condition that always holds, this idles the main looper exactly once more before
        // printing.
        idleUntil(() -> true);
        print(main);
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        out.append(screenText(activity.getWindow().getDecorView()));
        // Adds each dialog that is still showing, under its own heading, after the activity's
        // texts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("== dialog ").append(dialog.getClass().getSimpleName()).append('\n');
                out.append(screenText(dialog.getWindow().getDecorView()));
            }
        }
        System.out.println(out);
    }
}
