/*
 * Covers the settling-in entry on the first page of the merchant tab. merchantList builds
 * MainActivity, opens the second tab and returns the view of the pager's page 0, which holds the
 * settledLl entry. From there the tests move to SettledActivity and InquiryActivity, each built
 * from the intent the previous screen started. They check the outcome through ShadowDialog, the
 * clipboard, toasts and the stub server's user record.
 */
package com.zenravik.dhy.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.dialog.ConsultServiceDialog;
import com.zenravik.dhy.dialog.SubmittedSuccessfullyDialog;
import com.zenravik.dhy.ui.app.MerchantFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import backend.StubServer;

/** Settling in: the application form, the customer-service agents, and the merchant who has already settled. */
public class SettledTest extends AppTest {

    @Test
    public void userAsksAnAgentAndAppliesToSettleIn() {
        storeConfig();
        loginAs("13800000001");
        View entries = merchantList();
        entries.findViewById(R.id.settledLl).performClick();
        // The entry view's context is its hosting activity, whose started intent is used to build
        // SettledActivity.
        SettledActivity settled = Robolectric.buildActivity(SettledActivity.class, next((Activity) entries.getContext(), SettledActivity.class)).setup().get();

        settled.findViewById(R.id.inquiryTv).performClick();
        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class, next(settled, InquiryActivity.class)).setup().get();
        RecyclerView agents = inquiry.findViewById(R.id.listRv);
        // Row 1 must be bound before its IM entry can be tapped.
        idleUntil(() -> agents.findViewHolderForAdapterPosition(1) != null);
        assertTrue(screenText(agents).contains("客服小美\n在线") && screenText(agents).contains("客服小李\n离线"));
        // The latest dialog is kept so the next assertion can show that tapping the offline (离线)
        // agent opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        agents.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imLl).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // Tapping the online agent copies its account name to the clipboard and shows it in a
        // ConsultServiceDialog.
        agents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imLl).performClick();
        ClipboardManager clipboard = (ClipboardManager) inquiry.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("dhy_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Dialog consult = ShadowDialog.getLatestDialog();
        assertTrue(consult instanceof ConsultServiceDialog && screenText(consult.getWindow().getDecorView()).contains("dhy_kefu01"));

        // After applyTv is tapped, the form fields are found by their hints in the activity's own
        // window.
        settled.findViewById(R.id.applyTv).performClick();
        byHint(settled, "请输入手机号").setText("13811112222");
        byHint(settled, "请输入微信号").setText("wx_apply");
        settled.findViewById(R.id.submitTv).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SubmittedSuccessfullyDialog);
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功，我们会尽快与您联系"));
        // The submitted phone and the second field's value are stored on user 1's record on the
        // server.
        Map<String, String> me = StubServer.find(server.users, "id", "1");
        assertEquals("13811112222", me.get("apply_phone"));
        assertEquals("wx_apply", me.get("apply_wx"));
    }

    /**
     * User 13900000002 has already settled in, so tapping the entry only shows the 您已入驻 toast and
     * starts nothing.
     */
    @Test
    public void merchantIsToldAlreadySettledAndEmptyFieldsSendNothing() {
        loginAs("13900000002");
        View entries = merchantList();
        entries.findViewById(R.id.settledLl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已入驻", toast());
        assertNull(shadowOf((Activity) entries.getContext()).getNextStartedActivity());

        loginAs("13800000001");
        // User 1 then opens SettledActivity through its static starter. It submits first with both
        // fields empty, then with only the phone filled.
        SettledActivity settled = Robolectric.buildActivity(SettledActivity.class, started(SettledActivity::showSettledActivity)).setup().get();
        settled.findViewById(R.id.applyTv).performClick();
        settled.findViewById(R.id.submitTv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("请填写您的手机号", toast());
        byHint(settled, "请输入手机号").setText("13811112222");
        settled.findViewById(R.id.submitTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写您的微信号", toast());
        // Neither rejected submit stored anything: user 1's record still lacks apply_phone, which
        // the successful submit in the first test sets.
        assertFalse(StubServer.find(server.users, "id", "1").containsKey("apply_phone"));
    }

    /**
     * With two agents loaded, the server is stopped, and a pull-down refresh must fail, end, and
     * leave the list as it was.
     */
    @Test
    public void inquiryRefreshStopsWhenTheServerFails() {
        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class, started(InquiryActivity::showInquiryActivity)).setup().get();
        RecyclerView agents = inquiry.findViewById(R.id.listRv);
        idleUntil(() -> agents.getAdapter().getItemCount() == 2);
        server.stop();
        SmartRefreshLayout srl = inquiry.findViewById(R.id.listSrl);
        swipe(srl, 300);
        // Waiting first for the state to leave None keeps the next wait from passing before the
        // refresh has even started.
        idleAnimatedUntil(() -> srl.getState() != RefreshState.None);
        idleAnimatedUntil(() -> srl.getState() == RefreshState.None);
        // The failed refresh keeps the two agents already shown.
        assertEquals(2, agents.getAdapter().getItemCount());
    }

    /**
     * Returns null when no MerchantFragment is added.
     */
    private View merchantList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantFragment) {
                ViewPager tabs = f.getView().findViewById(R.id.tabVp);
                idleUntil(() -> tabs.getAdapter() != null);
                Fragment all = ((FragAdapter) tabs.getAdapter()).getItem(0);
                idleUntil(() -> all.getView() != null);
                return all.getView();
            }
        }
        return null;
    }


    /**
     * Searches the activity's decor view, so only views in its own window are matched, not those
     * in dialogs.
     */
    private static EditText byHint(Activity activity, String hint) {
        return byHint(activity.getWindow().getDecorView(), hint);
    }



}
