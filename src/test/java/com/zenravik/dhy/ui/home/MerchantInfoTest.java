/*
 * Robolectric tests open MerchantInfoActivity and DynamicDetailsActivity against the stub server
 * and check several things: the merchant header, the tab pager and paging of posts, the expiry
 * hint dialog, following and unfollowing, and a download whose target folder is blocked. Each test
 * first seeds or edits server rows. It then opens a screen through openMerchant or openPost, which
 * wait until the name view has text, so the header has loaded. Tab fragments are reached through
 * tab, which waits for the pager adapter and then the fragment view. List contents are read back
 * as titles from the adapter data.
 */
package com.zenravik.dhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.dialog.HintDialog;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Merchant page: header, tabs and albums from the server, the expiry hint, and following from the page and from a post. */
public class MerchantInfoTest extends AppTest {

    @Test
    public void merchantPageShowsMerchantPostsMaterialsAndAlbums() {
        // For i from 0 to 7 the posts are dated 10 to 17 days back, so the first post is 10 days
        // back and the eighth is 17 days back. The page shows 10 items at first and 12 after the
        // next page loads, and the last of those must be "旧款7", the oldest.
        for (int i = 0; i < 8; i++) {
            server.posts.add(post("2", "旧款" + i, -10 - i));
        }
        MerchantInfoActivity page = openMerchant("2");
        Map<String, String> m = merchant("2");
        assertEquals(m.get("nickname"), text(page, R.id.nameTv));
        assertEquals(m.get("info"), text(page, R.id.titleTv));
        assertEquals("入驻6个月", text(page, R.id.timeTv));
        // isShown also needs every ancestor to be visible, so this checks that each badge and
        // section is really on screen, not just flagged visible.
        for (int id : new int[]{R.id.markIv, R.id.danbaoIv, R.id.guaranteedLl, R.id.featuredLl, R.id.searchedLl, R.id.focusLl}) {
            assertTrue(page.findViewById(id).isShown());
        }
        // Merchant 2 must not raise the hint dialog; merchant 3 in the next test is the one that
        // does.
        assertFalse(ShadowDialog.getLatestDialog() instanceof HintDialog);
        SlidingTabLayout tabs = page.findViewById(R.id.tabStl);
        // Four tabs here; the third and fourth are the web albums checked at the end of this test.
        assertEquals(4, tabs.getTabCount());
        assertEquals("微商相册", tabs.getTitleView(2).getText().toString());

        ViewPager pager = page.findViewById(R.id.listVp);
        RecyclerView posts = tab(pager, 0).getView().findViewById(R.id.listRv);
        idleUntil(() -> posts.getAdapter().getItemCount() == 10);
        assertEquals("羊毛大衣预售", titles(posts).get(0));
        // Scrolling to the last of the 10 items and letting 100 ms of looper time pass puts the
        // list at its end before the swipe on listSrl. The wait for 12 titles then confirms that
        // the next page was appended.
        posts.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        swipe(tab(pager, 0).getView().findViewById(R.id.listSrl), -300);
        idleAnimatedUntil(() -> titles(posts).size() == 12);
        assertEquals("旧款7", titles(posts).get(11));

        pager.setCurrentItem(1);
        RecyclerView materials = tab(pager, 1).getView().findViewById(R.id.listRv);
        idleUntil(() -> titles(materials).size() == 2);
        assertEquals("连衣裙模特实拍", titles(materials).get(0));

        // Tabs 2 and 3 each add a WebView as the last child of their ll layout. Its last loaded
        // URL must be the merchant's ws_url for tab 2 and yp_url for tab 3.
        for (int i = 2; i < 4; i++) {
            pager.setCurrentItem(i);
            ViewGroup album = tab(pager, i).getView().findViewById(R.id.ll);
            idleUntil(() -> album.getChildAt(album.getChildCount() - 1) instanceof WebView);
            WebView web = (WebView) album.getChildAt(album.getChildCount() - 1);
            assertEquals(m.get(i == 2 ? "ws_url" : "yp_url"), shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void expiringMerchantShowsHintOnceAndFollowKeepsTab() {
        // The phone number logs in as user "1", which is why follows are looked up under key "1".
        loginAs("13800000001");
        MerchantInfoActivity page = openMerchant("3");
        // Exactly one hint on opening merchant 3. The count is checked again after following, so a
        // follow must neither reopen the hint nor reset the pager, which stays on tab 1.
        assertEquals(1, hintDialogs());
        ShadowDialog.getLatestDialog().dismiss();
        ViewPager pager = page.findViewById(R.id.listVp);
        // Merchant 3 gets only two tabs, unlike the four for merchant 2.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.focusLl).performClick();
        idleUntil(() -> page.findViewById(R.id.focusLlTo).isShown());
        assertTrue(server.follows.get("1").contains("3"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, hintDialogs());

        page.findViewById(R.id.focusLlTo).performClick();
        idleUntil(() -> page.findViewById(R.id.focusLl).isShown());
        assertFalse(server.follows.get("1").contains("3"));
    }

    @Test
    public void followFromPostDetailsAndGuestGoesToLogin() {
        // As a guest, a follow click on post 2 and another on merchant 3's page must each start
        // LoginActivity.
        DynamicDetailsActivity guest = openPost("2");
        guest.findViewById(R.id.focusLl).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        MerchantInfoActivity guestPage = openMerchant("3");
        guestPage.findViewById(R.id.focusLl).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guestPage).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        DynamicDetailsActivity post = openPost("2");
        post.findViewById(R.id.focusLl).performClick();
        // Following from post 2 adds "3" to user 1's follows, so that post belongs to merchant 3.
        idleUntil(() -> "已关注".equals(text(post, R.id.focusTv)));
        assertTrue(server.follows.get("1").contains("3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        post.findViewById(R.id.focusLl).performClick();
        idleUntil(() -> "关注".equals(text(post, R.id.focusTv)));
        assertFalse(server.follows.get("1").contains("3"));
    }

    private Map<String, String> merchant(String id) {
        return backend.StubServer.find(server.users, "id", id);
    }

    /**
     * The id is 100 plus the current size of the post list. Each row must be added before the next
     * is built, or two rows get the same id. refresh_time is now in seconds plus days times 86400;
     * the long literal keeps the product in long arithmetic. For days = -10 that is ten days ago.
     * cate is copied from the merchant so the post falls in that merchant's category.
     */
    private Map<String, String> post(String userId, String title, int days) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("id", String.valueOf(100 + server.posts.size()));
        p.put("user_id", userId);
        p.put("type", "动态");
        p.put("title", title);
        p.put("photo", "");
        p.put("tuihuan", "支持退换");
        p.put("cate", merchant(userId).get("cate"));
        p.put("refresh_time", String.valueOf(System.currentTimeMillis() / 1000 + days * 86400L));
        p.put("add_time", p.get("refresh_time"));
        return p;
    }

    /**
     * Counts every HintDialog shown so far in the test, not only the latest one, so a second
     * appearance raises the count to 2.
     */
    private static int hintDialogs() {
        int n = 0;
        for (Object d : ShadowDialog.getShownDialogs()) {
            n += d instanceof HintDialog ? 1 : 0;
        }
        return n;
    }

    /**
     * Waits for the adapter before the cast to FragAdapter, then for the fragment's view, because
     * fragments are attached only after the looper runs.
     */
    private static Fragment tab(ViewPager pager, int i) {
        idleUntil(() -> pager.getAdapter() != null);
        Fragment f = ((FragAdapter) pager.getAdapter()).getItem(i);
        idleUntil(() -> f.getView() != null);
        return f;
    }

    /**
     * The cast to BaseQuickAdapter of DynamicListBean is unchecked; titles come back in adapter
     * order.
     */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (HomeListBean.DynamicListBean d : ((BaseQuickAdapter<HomeListBean.DynamicListBean, ?>) list.getAdapter()).getData()) {
            out.add(d.getTitle());
        }
        return out;
    }


    private MerchantInfoActivity openMerchant(String userId) {
        MerchantInfoActivity page = Robolectric.buildActivity(MerchantInfoActivity.class,
                started(c -> MerchantInfoActivity.showMerchantInfoActivity(c, userId))).setup().get();
        // A non-empty nameTv is the sign that the merchant's header data has arrived.
        idleUntil(() -> text(page, R.id.nameTv).length() > 0);
        return page;
    }

    private DynamicDetailsActivity openPost(String id) {
        DynamicDetailsActivity post = Robolectric.buildActivity(DynamicDetailsActivity.class,
                started(c -> DynamicDetailsActivity.showDynamicDetailsActivity(c, id))).setup().get();
        idleUntil(() -> text(post, R.id.nameTv).length() > 0);
        return post;
    }


    @Test
    public void downloadThatSavesNothingIsNotReportedAsDone() throws IOException {
        loginAs("13800000001");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dhy");
        dir.getParentFile().mkdirs();
        Files.write(dir.toPath(), PNG); // a file where the photos' folder goes, so no copy can be saved
        // The permission grant lets the download get past the storage permission check and fail
        // only when it tries to save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MerchantInfoActivity page = openMerchant("2");
        RecyclerView posts = tab(page.findViewById(R.id.listVp), 0).getView().findViewById(R.id.listRv);
        idleUntil(() -> posts.findViewHolderForAdapterPosition(0) != null);
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadLl).performClick();
        // The loading dialog is captured right after the click, and the wait ends when it is
        // hidden. The final toast must then differ from "下载成功".
        Dialog loading = ShadowDialog.getLatestDialog();
        idleUntil(() -> !loading.isShowing());
        assertNotEquals("下载成功", toast());
    }

}
