/*
 * Covers the three delete paths on a merchant's own dynamics list: the per-row delete, batch
 * delete of selected rows, and delete-all. Each one is confirmed through a TwoButtonDialog. After
 * every step the test waits for both the adapter size and the bracketed count label. It then
 * compares the server's remaining 动态 posts for user 2, newest first. The last check shows that
 * delete-all leaves the same user's 素材 posts untouched.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;
import com.zenravik.dhy.dialog.TwoButtonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Own posts: a merchant's dynamics with the count, deleted one, a chosen batch, then all, on the server. */
public class OwnPostsTest extends AppTest {

    @Test
    public void merchantDeletesOnePostABatchAndAllOfOneType() {
        loginAs("13900000002");
        SupplyManagementActivity supply = Robolectric.buildActivity(SupplyManagementActivity.class).setup().get();
        supply.findViewById(R.id.productDynamicsCl).performClick();
        Intent intent = shadowOf(supply).getNextStartedActivity();
        assertEquals(MaterialDynamicsActivity.class.getName(), intent.getComponent().getClassName());
        MaterialDynamicsActivity list = Robolectric.buildActivity(MaterialDynamicsActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.listRv);
        TextView count = list.findViewById(R.id.listNumTv);
        // Own dynamics are listed newest first, so row 0 is post 12, the one deleted next.
        idleUntil(() -> rv.getAdapter().getItemCount() == 4 && "（4）".equals(count.getText().toString()));
        assertEquals(List.of("12", "1", "6", "9"), own("动态"));

        MyCollectTest.item(rv, 0).findViewById(R.id.deleteTv).performClick();
        confirm();
        idleUntil(() -> rv.getAdapter().getItemCount() == 3 && "（3）".equals(count.getText().toString()));
        assertEquals(List.of("1", "6", "9"), own("动态"));

        list.findViewById(R.id.batchDeletionLl).performClick();
        idleUntil(() -> true);
        // After post 12 is gone, the rows are 1, 6 and 9. Selecting rows 0 and 2 picks posts 1 and
        // 9, which leaves post 6.
        MyCollectTest.item(rv, 0).findViewById(R.id.selectIv).performClick();
        MyCollectTest.item(rv, 2).findViewById(R.id.selectIv).performClick();
        // The confirm button is looked up inside bottomLl because each row layout also contains a
        // deleteTv.
        list.findViewById(R.id.bottomLl).findViewById(R.id.deleteTv).performClick();
        confirm();
        idleUntil(() -> rv.getAdapter().getItemCount() == 1 && "（1）".equals(count.getText().toString()));
        assertEquals(List.of("6"), own("动态"));

        list.findViewById(R.id.deleteAllTv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        list.findViewById(R.id.bottomLl).findViewById(R.id.deleteTv).performClick();
        confirm();
        idleUntil(() -> "（0）".equals(count.getText().toString()));
        assertTrue(own("动态").isEmpty());
        assertEquals(List.of("13", "18"), own("素材"));
    }

    /**
     * Reads the server's post table directly: user 2's posts of the given type, sorted by
     * refresh_time descending to match the list's order.
     */
    private List<String> own(String type) {
        return server.posts.stream().filter(d -> d.get("user_id").equals("2") && d.get("type").equals(type))
                .sorted((a, b) -> Long.compare(Long.parseLong(b.get("refresh_time")), Long.parseLong(a.get("refresh_time"))))
                .map(d -> d.get("id")).collect(Collectors.toList());
    }

    /**
     * Fails unless the latest dialog is a TwoButtonDialog, then clicks its openTv, which confirms
     * in these flows.
     */
    private static void confirm() {
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.openTv).performClick();
    }
}
