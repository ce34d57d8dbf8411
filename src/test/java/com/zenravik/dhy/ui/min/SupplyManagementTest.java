/*
 * Tests the supply management screen for two seeded merchants. The first test reaches it through a
 * real click on MinFragment's supplyCl and checks the tier and expiry text. It then edits six
 * fields through TwoButtonInputDialog, checking both the shown text and the server's user row. The
 * second test checks a crown-tier label and that a blank QQ entry only shows a hint. The server
 * user map is held as a live reference, so each server-side change shows up in it without another
 * lookup.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.TwoButtonInputDialog;
import com.zenravik.dhy.ui.app.MinFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import backend.StubServer;

/** Supply management: a merchant edits contact and album fields on the server and sees tier and expiry. */
public class SupplyManagementTest extends AppTest {

    @Test
    public void merchantEditsEachFieldOnTheServerAndSeesTierAndExpiry() {
        loginAs("13900000002");
        SupplyManagementActivity supply = openFromMinTab();
        Map<String, String> me = StubServer.find(server.users, "id", "2");
        // level_exp is in epoch seconds, so it is multiplied by 1000 for Date and formatted in the
        // JVM's default time zone.
        String expiry = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(Long.parseLong(me.get("level_exp")) * 1000));
        assertEquals("入驻到期时间：" + expiry + "\n当前商户等级：星钻V3", text(supply, R.id.vipTv));
        assertEquals("hz_nvzhuang", text(supply, R.id.wxTv));

        // Each row holds the clickable row id, the text view that shows the value, the server user
        // key and the new value.
        Object[][] fields = {{R.id.weChatCl, R.id.wxTv, "wx", "hz_new_wx"}, {R.id.qqCl, R.id.qqTv, "qq", "30000002"},
                {R.id.phoneCl, R.id.phoneTv, "phone", "13900009999"}, {R.id.wsxcCl, R.id.wsxcTv2, "ws_url", "https://wsxc.example.com/new"},
                {R.id.ypxcCl, R.id.ypxcTv2, "yp_url", "https://ypxc.example.com/new"}, {R.id.signatureCl, R.id.signatureTv, "info", "新签名"}};
        for (Object[] f : fields) {
            enter(supply, (int) f[0], (String) f[3]);
            // The wait is on the shown text; the server check after it relies on me being the same
            // map the server changes.
            idleUntil(() -> f[3].equals(text(supply, (int) f[1])));
            assertEquals(f[3], me.get((String) f[2]));
        }
        // The new signature must also reach the user info stored locally.
        assertEquals("新签名", MMKVUtils.getUserInfo().getInfo());
    }

    @Test
    public void crownTierShowsAndAnEmptyFieldShowsItsHintAndSendsNothing() {
        loginAs("13900000004");
        SupplyManagementActivity supply = Robolectric.buildActivity(SupplyManagementActivity.class).setup().get();
        assertTrue(text(supply, R.id.vipTv).endsWith("当前商户等级：皇冠V1"));
        // A single space must count as empty, so only the QQ hint toast appears; the seeded QQ
        // stays unchanged on the server and on screen.
        enter(supply, R.id.qqCl, " ");
        idleUntil(() -> "请输入您的QQ号...".equals(toast()));
        assertEquals("20000004", StubServer.find(server.users, "id", "4").get("qq"));
        assertEquals("20000004", text(supply, R.id.qqTv));
    }

    /**
     * Unlike MyCollectTest.fromMinTab, this keeps the MinFragment view so it can assert that
     * settledIv is gone before clicking supplyCl. If no MinFragment is attached, min stays null
     * and that assert throws.
     */
    private SupplyManagementActivity openFromMinTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab4).performClick();
        idleUntil(() -> true);
        View min = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MinFragment) {
                min = fragment.getView();
            }
        }
        assertEquals(View.GONE, min.findViewById(R.id.settledIv).getVisibility());
        min.findViewById(R.id.supplyCl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SupplyManagementActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SupplyManagementActivity.class, intent).setup().get();
    }

    /**
     * Clicks a row, requires the latest dialog to be a TwoButtonInputDialog that is showing, types
     * the value into its contentTv and confirms with openTv.
     */
    private static void enter(SupplyManagementActivity supply, int row, String value) {
        supply.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TwoButtonInputDialog && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.contentTv)).setText(value);
        dialog.findViewById(R.id.openTv).performClick();
    }

}
