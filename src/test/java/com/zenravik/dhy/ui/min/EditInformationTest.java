/*
 * Edits the profile of user 13800000001, reached by tapping infoCl on the fourth tab, and builds
 * EditInformationActivity from the intent MainActivity started. Each field goes through its own
 * picker: SelectSexWindow for sex, a DatePickerDialog for the birthday, and SelectImageWindow plus
 * a picked PNG for the avatar. Saving finishes the activity. After that, the stub server's user
 * record and the user stored through MMKVUtils must both hold the new values.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.SelectImageWindow;
import com.zenravik.dhy.dialog.SelectSexWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import backend.StubServer;

/** Editing the profile from the Me tab: nickname, sex, birthday and a picked avatar, saved on the server and in the stored user. */
public class EditInformationTest extends AppTest {

    @Test
    public void savesNicknameSexBirthdayAndUploadedAvatar() throws IOException {
        storeConfig();
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab4).performClick();
        main.findViewById(R.id.infoCl).performClick();
        EditInformationActivity edit = Robolectric.buildActivity(EditInformationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The form starts from user 1's stored sex 男 and birthday 1995-06-01.
        assertEquals("男", text(edit, R.id.sexTv));
        assertEquals("1995-06-01", text(edit, R.id.timeTv));

        byHint(edit.findViewById(R.id.saveTv).getRootView(), "请输入昵称").setText("王小二");
        edit.findViewById(R.id.genderLl).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectSexWindow);
        // selectTv in the sex window picks 女, replacing 男.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectTv).performClick();
        assertEquals("女", text(edit, R.id.sexTv));

        edit.findViewById(R.id.birthdayLl).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // Year times twelve plus the zero-based month pins the earliest allowed date to January
        // 1949: 1949 * 12 + 0 = 23388.
        assertEquals(1949 * 12, min.get(Calendar.YEAR) * 12 + min.get(Calendar.MONTH));
        // DatePicker months are zero-based, so 4 is May and the field reads 1990-05-20.
        picker.updateDate(1990, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> text(edit, R.id.timeTv).equals("1990-05-20"));

        // Camera and storage permissions are granted before the avatar row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        edit.findViewById(R.id.acatarLl).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectImageWindow);
        ShadowDialog.getLatestDialog().findViewById(R.id.selectTv).performClick();
        pick(photo("avatar.png"));

        edit.findViewById(R.id.saveTv).performClick();
        idleUntil(edit::isFinishing);
        Map<String, String> me = StubServer.find(server.users, "id", "1");
        assertEquals("王小二", me.get("nickname"));
        assertEquals("女", me.get("sex"));
        assertEquals("1990-05-20", me.get("birthday"));
        // The avatar URL is the server's files/ path followed by a key. That key indexes
        // server.files, whose bytes must equal the uploaded PNG.
        String key = me.get("avatar").substring((server.url() + "files/").length());
        assertTrue(Arrays.equals(PNG, server.files.get(key)));
        // The saved values are also written into the locally stored user.
        UserInfoBean stored = MMKVUtils.getUserInfo();
        assertEquals(me.get("avatar"), stored.getAvatar());
        assertEquals("王小二", stored.getNickname());
        assertEquals("女", stored.getSex());
        assertEquals("1990-05-20", stored.getBirthday());
    }


}
