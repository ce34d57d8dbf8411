/*
 * Covers the complaint flow from a merchant page. openDetails stores the config, logs in, opens
 * merchant 2's page and then ComplaintActivity from it. It checks that the type list equals the
 * space-split report_type, taps one type, and returns the ComplaintDetailsActivity it starts. The
 * first test fills every field, picks a photo through SelectImageWindow, and checks the single
 * report, the uploaded file and the success page. The second test submits with one more field
 * filled each time, checks each hint in turn, and checks that nothing reaches the server.
 */
package com.zenravik.dhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.SelectImageWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/** Reporting a merchant: type from the config, content, phone, WeChat id and a photo uploaded to the server. */
public class ComplaintTest extends AppTest {

    @Test
    public void userReportsMerchantWithUploadedPhoto() throws IOException {
        ComplaintDetailsActivity details = openDetails(2);
        // Position 2 of the configured types is shown on the type line and later sent as the
        // report title.
        assertEquals("投诉类型：诈骗", ((TextView) details.findViewById(R.id.typeTv)).getText().toString());
        assertEquals("杭州女装源头", ((TextView) details.findViewById(R.id.nameTv)).getText().toString());
        fill(details, "虚假发货", "13812345678", "wx_user1");
        String photo = pickPhoto(details);
        details.findViewById(R.id.submitTv).performClick();
        Intent success = next(details, ComplaintSuccessActivity.class);

        assertEquals(1, server.reports.size());
        Map<String, String> report = server.reports.get(0);
        // user_id 2 is the merchant opened in openDetails; reporter 1 is the logged-in user, the
        // same id the favourite tests look up.
        assertEquals(Arrays.asList("诈骗", "虚假发货", "13812345678", "wx_user1", "2", "1"), Arrays.asList(report.get("title"),
                report.get("content"), report.get("phone"), report.get("wx"), report.get("user_id"), report.get("reporter")));
        String files = server.url() + "files/";
        // pic is a server file URL. Stripping the files/ prefix gives the key under which the stub
        // keeps the upload, whose bytes must equal the picked photo's.
        assertTrue(report.get("pic").startsWith(files));
        assertTrue(Arrays.equals(Files.readAllBytes(new File(photo).toPath()), server.files.get(report.get("pic").substring(files.length()))));
        ComplaintSuccessActivity done = Robolectric.buildActivity(ComplaintSuccessActivity.class, success).setup().get();
        assertTrue(screenText(done.getWindow().getDecorView()).contains("投诉成功"));
    }

    @Test
    public void eachEmptyFieldShowsItsHintAndSendsNothing() {
        ComplaintDetailsActivity details = openDetails(0);
        String[] hints = {"请输入投诉建议", "请输入您的手机号", "请输入您的微信号", "请至少选择一张图片"};
        String[] values = {"虚假宣传内容", "13812345678", "wx_user1"};
        for (int i = 0; i < hints.length; i++) {
            // Pass i fills the first i fields. For i = 2, content and phone are set and the WeChat
            // id is empty. The last pass fills all three but picks no photo, which yields the
            // fourth hint.
            fill(details, i > 0 ? values[0] : "", i > 1 ? values[1] : "", i > 2 ? values[2] : "");
            details.findViewById(R.id.submitTv).performClick();
            // Idling 700 ms of looper time lets the click's toast be posted before toast() reads
            // it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            assertEquals(hints[i], toast());
        }
        assertEquals(0, server.reports.size());
        assertTrue(server.files.isEmpty());
    }

    private ComplaintDetailsActivity openDetails(int type) {
        storeConfig();
        loginAs("13800000001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The static starter is called on a plain Activity so its intent, carrying merchant id 2,
        // can be taken and replayed.
        MerchantInfoActivity.showMerchantInfoActivity(from, "2");
        MerchantInfoActivity page = Robolectric.buildActivity(MerchantInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The merchant's name comes from the server, so the complaint entry is tapped only once it
        // has loaded.
        idleUntil(() -> ((TextView) page.findViewById(R.id.nameTv)).length() > 0);
        page.findViewById(R.id.complaintLl).performClick();
        ComplaintActivity types = Robolectric.buildActivity(ComplaintActivity.class, next(page, ComplaintActivity.class)).setup().get();
        RecyclerView list = types.findViewById(R.id.listRv);
        assertEquals(Arrays.asList(server.config.get("report_type").split(" ")), ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        // A row's holder exists only after layout, hence the wait before clicking the given
        // position.
        idleUntil(() -> list.findViewHolderForAdapterPosition(type) != null);
        list.findViewHolderForAdapterPosition(type).itemView.performClick();
        return Robolectric.buildActivity(ComplaintDetailsActivity.class, next(types, ComplaintDetailsActivity.class)).setup().get();
    }

    private static void fill(Activity details, String content, String phone, String wx) {
        ((EditText) details.findViewById(R.id.contentEt)).setText(content);
        // The phone and WeChat fields are found by their hint text, searched from the root view.
        byHint(details.findViewById(R.id.contentEt).getRootView(), "请输入手机号").setText(phone);
        byHint(details.findViewById(R.id.contentEt).getRootView(), "请输入微信号").setText(wx);
    }

    private static String pickPhoto(ComplaintDetailsActivity details) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.addFl).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectImageWindow);
        // A minute of looper time lets the dialog's pending work run before its select control is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.selectTv).performClick();
        // The picker intent is taken and dropped; photo and pick then supply the chosen file's
        // path.
        shadowOf(details).getNextStartedActivity();
        String path = photo("complaint.png");
        pick(path);
        // imageFl showing confirms the picked photo was accepted, which the submit needs.
        assertTrue(details.findViewById(R.id.imageFl).isShown());
        return path;
    }



}
