/*
 * Covers publishing a material from a merchant's own materials list. The first test reads the
 * release rules page, then fills in the text, a label and two photos. It checks the stored post,
 * that each photo URL points at bytes the server received, the toast and the reloaded list count.
 * The second test checks the two validation toasts and then the quota refusal dialog, and no post
 * is stored in either case. openOwnMaterials, openSend and pickPhotos chain real clicks from the
 * supply management screen, so each screen is built from the intent its predecessor started.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.SubmittedSuccessfullyDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

/** Publishing: a merchant posts text, a return-policy label and photos uploaded to the server; the own list reloads. */
public class PublishTest extends AppTest {

    @Test
    public void merchantPublishesAMaterialWithPhotosAndTheOwnListReloads() throws IOException {
        storeConfig();
        loginAs("13900000002");
        MaterialDynamicsActivity list = openOwnMaterials();
        RecyclerView rv = list.findViewById(R.id.listRv);
        // User 2 starts with two materials; the wait covers both the adapter and the bracketed
        // count label.
        idleUntil(() -> rv.getAdapter().getItemCount() == 2 && "（2）".equals(text(list, R.id.listNumTv)));
        SendMaterialActivity send = openSend(list);
        send.findViewById(R.id.ruleTv).performClick();
        SendReleaseRulesActivity rules = Robolectric.buildActivity(SendReleaseRulesActivity.class, next(send, SendReleaseRulesActivity.class)).setup().get();
        assertEquals(server.config.get("sucai_help"), text(rules, R.id.contentTv));
        assertEquals("3条", text(rules, R.id.tv1));
        assertEquals("100条", text(rules, R.id.tv10));

        // The text field is found as the first EditText under the content view, not by an id.
        first(send.findViewById(android.R.id.content), EditText.class).setText("新款素材实拍");
        // This label is what makes the stored post carry tuihuan 不退不换, as asserted below.
        send.findViewById(R.id.labelCl2).performClick();
        pickPhotos(send, photo("a.png"), photo("b.png"));
        send.findViewById(R.id.releaseTv).performClick();
        idleUntil(send::isFinishing);

        // The new post is the last one appended to server.posts.
        Map<String, String> post = server.posts.get(server.posts.size() - 1);
        assertEquals("2", post.get("user_id"));
        assertEquals("素材", post.get("type"));
        assertEquals("新款素材实拍", post.get("title"));
        assertEquals("不退不换", post.get("tuihuan"));
        // Photo URLs are joined with a bar. split takes a regex, hence the escaped bar; two photos
        // give two parts.
        String[] photos = post.get("photo").split("\\|");
        assertEquals(2, photos.length);
        String files = server.url() + "files/";
        for (String url : photos) {
            assertTrue(url.startsWith(files));
            // Each URL is the files/ domain plus the stored key, so the suffix after files/ looks
            // up the uploaded bytes, which must equal the PNG fixture.
            assertArrayEquals(PNG, server.files.get(url.substring(files.length())));
        }
        assertEquals("发布成功", toast());
        // The list reloads after the send screen finishes, and two posts become three.
        idleUntil(() -> rv.getAdapter().getItemCount() == 3 && "（3）".equals(text(list, R.id.listNumTv)));
    }

    @Test
    public void missingLabelOrPhotoShowsItsHintAndPastTheQuotaShowsTheLimitDialog() throws IOException {
        loginAs("13900000002");
        SendMaterialActivity send = openSend(openOwnMaterials());
        int before = server.posts.size();
        // Nothing has been chosen yet, so the label check is the one that fires.
        send.findViewById(R.id.releaseTv).performClick();
        idleUntil(() -> "请选择发布标签".equals(toast()));
        send.findViewById(R.id.labelCl1).performClick();
        // Moves the main looper clock 700 ms so the next click on releaseTv does not follow the
        // last one immediately.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        send.findViewById(R.id.releaseTv).performClick();
        idleUntil(() -> "请至少选择一张图片".equals(toast()));
        // Neither refusal added a post on the server.
        assertEquals(before, server.posts.size());

        // The server reads dynamic_num on every release call and refuses once the user's count of
        // that type is at or above the quota for their level. With every level set to 2 and user 2
        // already holding two materials, the release is refused whatever user 2's level is.
        server.config.put("dynamic_num", "2,2,2,2,2,2,2,2,2,2");
        pickPhotos(send, photo("c.png"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        send.findViewById(R.id.releaseTv).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SubmittedSuccessfullyDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The server's refusal message contains 上限; the dialog must show it while the send screen
        // stays open.
        assertTrue(dialog.isShowing() && screenText(dialog.getWindow().getDecorView()).contains("上限"));
        assertEquals(before, server.posts.size());
        assertFalse(send.isFinishing());
    }

    /**
     * Builds the supply screen directly, clicks its materials entry and builds the list from the
     * started intent.
     */
    private static MaterialDynamicsActivity openOwnMaterials() {
        SupplyManagementActivity supply = Robolectric.buildActivity(SupplyManagementActivity.class).setup().get();
        supply.findViewById(R.id.materialDynamicsCl).performClick();
        return Robolectric.buildActivity(MaterialDynamicsActivity.class, next(supply, MaterialDynamicsActivity.class)).setup().get();
    }

    /**
     * baseRightIv on the list is the entry to the send screen.
     */
    private static SendMaterialActivity openSend(MaterialDynamicsActivity list) {
        list.findViewById(R.id.baseRightIv).performClick();
        return Robolectric.buildActivity(SendMaterialActivity.class, next(list, SendMaterialActivity.class)).setup().get();
    }

    /**
     * Grants camera and storage permissions, clicks the add cell, takes the select option in the
     * dialog that appears and passes the paths to pick. It then waits until the grid holds one
     * cell per photo plus the add cell, so two photos give three items.
     */
    private static void pickPhotos(SendMaterialActivity send, String... paths) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView images = send.findViewById(R.id.imageRv);
        idleUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        // The add cell is the last adapter item, after any photos already chosen.
        images.findViewHolderForAdapterPosition(images.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.addFl).performClick();
        // One second of main-looper time passes before the chooser dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.selectTv).performClick();
        pick(paths);
        idleUntil(() -> images.getAdapter().getItemCount() == paths.length + 1);
    }





}
