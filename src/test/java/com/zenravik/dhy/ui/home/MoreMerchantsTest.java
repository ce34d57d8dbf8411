/*
 * Robolectric tests open MoreMerchantsActivity on a category name and check three things: the tab
 * pager starts on that category, its banner and featured-merchant list load, and follow toggles
 * through the stub server. Users are copied and marked with "best" before the activity is built,
 * so the server's featured list reflects them. The category page is reached through the pager's
 * FragmentPagerAdapter. Rows are read at adapter position 1, because the banner sits in the list's
 * header at position 0.
 */
package com.zenravik.dhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MoreMerchantsListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StubServer;

/** Featured merchants: category tabs opening on the chosen one, its banner and featured merchants, and following one. */
public class MoreMerchantsTest extends AppTest {

    @Test
    public void opensOnTheCategoryShowsBannerAndMerchantsAndTogglesFollow() {
        loginAs("13800000001");
        // This copy of merchant 3 gets id 8 and keeps merchant 3's previous "best" value, because
        // the copy is made before the next line sets it. It is expected not to appear, since the
        // list must hold only one merchant.
        Map<String, String> unfeatured = new LinkedHashMap<>(StubServer.find(server.users, "id", "3"));
        unfeatured.put("id", "8");
        server.users.add(unfeatured);
        StubServer.find(server.users, "id", "3").put("best", "1");
        // "男装" must select the second of five tabs, index 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreMerchantsActivity.class).putExtra("cateName", "男装");
        MoreMerchantsActivity more = Robolectric.buildActivity(MoreMerchantsActivity.class, intent).setup().get();
        ViewPager pager = more.findViewById(R.id.tabVp);
        idleAnimatedUntil(() -> pager.getAdapter() != null);
        assertEquals(5, ((SlidingTabLayout) more.findViewById(R.id.tabStl)).getTabCount());
        assertEquals(1, pager.getCurrentItem());

        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.listRv);
        MoreMerchantsListAdapter adapter = (MoreMerchantsListAdapter) list.getAdapter();
        Banner<?, ?> banner = adapter.getHeaderLayout().findViewById(R.id.banner);
        // All three conditions are waited on together, because the list and the banner load
        // independently.
        idleAnimatedUntil(() -> adapter.getData().size() > 0 && banner.getVisibility() == View.VISIBLE && banner.getRealCount() > 0);
        assertEquals(1, banner.getRealCount());
        assertEquals(1, adapter.getData().size());
        assertEquals("广州男装批发", adapter.getData().get(0).getNickname());
        assertEquals("+关注", focusText(list));

        idleAnimatedUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the first merchant; position 0 is the header that holds the banner.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.focusLl).performClick();
        idleAnimatedUntil(() -> "已关注".equals(focusText(list)));
        assertTrue(server.follows.get("1").contains("3"));
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.focusLl).performClick();
        idleAnimatedUntil(() -> "+关注".equals(focusText(list)));
        assertFalse(server.follows.get("1").contains("3"));
    }

    @Test
    public void aCategoryShownAgainStartsAtItsFirstPageAndLoadsEachPageOnce() {
        // Eleven featured copies of merchant 3, ids 20 to 30. Together with the seeded rows, they
        // give 10 rows on the first page and 11 after one load-more.
        for (int i = 0; i < 11; i++) {
            Map<String, String> u = new LinkedHashMap<>(StubServer.find(server.users, "id", "3"));
            u.put("id", String.valueOf(20 + i));
            u.put("best", "1");
            server.users.add(u);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreMerchantsActivity.class).putExtra("cateName", "男装");
        ViewPager pager = Robolectric.buildActivity(MoreMerchantsActivity.class, intent).setup().get().findViewById(R.id.tabVp);
        idleAnimatedUntil(() -> pager.getAdapter() != null);
        Fragment men = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        MoreMerchantsListAdapter first = (MoreMerchantsListAdapter) ((RecyclerView) men.getView().findViewById(R.id.listRv)).getAdapter();
        idleAnimatedUntil(() -> first.getData().size() == 10);
        ((SmartRefreshLayout) men.getView().findViewById(R.id.listSrl)).autoLoadMore();
        idleAnimatedUntil(() -> first.getData().size() == 11);
        // Jumping to tab 4 without animation destroys the men fragment's view; going back to tab 1
        // builds a new view with a new adapter.
        pager.setCurrentItem(4, false);
        idleUntil(() -> men.getView() == null);
        pager.setCurrentItem(1, false);
        idleUntil(() -> men.getView() != null);
        MoreMerchantsListAdapter again = (MoreMerchantsListAdapter) ((RecyclerView) men.getView().findViewById(R.id.listRv)).getAdapter();
        SmartRefreshLayout srl = men.getView().findViewById(R.id.listSrl);
        // The rebuilt adapter must start again at 10 rows, not keep the 11 loaded before.
        idleAnimatedUntil(() -> again.getData().size() == 10);
        // After loadMoreAfterAFailedOne the list must reach 11. One more second of looper time
        // must leave it at 11, so the second page is appended only once.
        loadMoreAfterAFailedOne(srl);
        idleAnimatedUntil(() -> again.getData().size() >= 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(11, again.getData().size());
    }

    /**
     * Waits for the row at position 1, the first merchant, before reading its follow label.
     */
    private static String focusText(RecyclerView list) {
        idleAnimatedUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.focusTv)).getText().toString();
    }
}
