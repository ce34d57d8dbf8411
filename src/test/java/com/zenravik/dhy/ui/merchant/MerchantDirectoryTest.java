/*
 * Exercises the merchant tab's category pager and the lists reached from it. merchantTab builds
 * MainActivity, taps the second tab and waits for the ViewPager's adapter. list(tabs, i) takes
 * page i from the FragAdapter and waits for its view, names reads the nicknames from a list's
 * adapter, and focusText reads a row's follow label. Paging is driven by scrolling to the last row
 * and dragging the refresh layout up; refreshing is driven by dragging it down at the top. The
 * counts are checked against merchants added to or removed from the stub server.
 */
package com.zenravik.dhy.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.ui.app.MerchantFragment;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The merchant tab: category tabs, banner and merchant grid with paging, and the guaranteed / self-operated lists with following. */
public class MerchantDirectoryTest extends AppTest {

    @Test
    public void merchantTabShowsCategoriesBannerAndMerchantsWithPaging() {
        // Seven copies of user 2 with ids 20 to 26 and nicknames 男装档口0 to 男装档口6 push the
        // all-merchants grid past one page.
        for (int i = 0; i < 7; i++) {
            Map<String, String> u = new LinkedHashMap<>(server.users.get(2));
            u.put("id", String.valueOf(20 + i));
            u.put("nickname", "男装档口" + i);
            server.users.add(u);
        }
        ViewPager tabs = merchantTab();
        SlidingTabLayout titles = ((View) tabs.getParent()).findViewById(R.id.tabStl);
        // There is one tab per server category plus a leading 全部 (all) tab at index 0.
        assertEquals(server.cates.size() + 1, titles.getTabCount());
        assertEquals("全部", titles.getTitleView(0).getText().toString());
        assertEquals("男装", titles.getTitleView(2).getText().toString());

        Fragment all = list(tabs, 0);
        Banner<?, ?> banner = all.getView().findViewById(R.id.banner);
        idleUntil(() -> banner.getAdapter() != null && banner.isShown());
        assertEquals(server.url() + "files/ad_list_1.png", ((BannerBean.AdListBean) banner.getAdapter().getData(0)).getPic());
        RecyclerView grid = all.getView().findViewById(R.id.listRv);
        // The first page holds ten merchants.
        idleUntil(() -> names(grid).size() == 10);
        View srl = all.getView().findViewById(R.id.listSrl);
        // Scrolling to the last row of that page and idling lets the upward drag trigger load-more
        // instead of a plain scroll.
        grid.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        swipe(srl, -300);
        idleAnimatedUntil(() -> names(grid).size() == 12);
        // Twelve is the five original merchants plus the seven copies, and the last copy ends the
        // list.
        assertEquals("男装档口6", names(grid).get(11));
        // Removing the copies on the server and pulling down from the top shows that a refresh
        // replaces the list with the server's current five merchants.
        server.users.removeIf(u -> u.get("nickname").startsWith("男装档口"));
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        swipe(srl, 300);
        idleAnimatedUntil(() -> names(grid).size() == 5 && grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A grid tap starts MerchantInfoActivity with the merchant's user id; the first row is
        // user 2.
        assertEquals("2", next(all.getActivity(), MerchantInfoActivity.class).getStringExtra("userId"));

        tabs.setCurrentItem(2);
        // A category page keeps its own grid and banner: one merchant in the 男装 category and a
        // banner image of its own.
        Fragment men = list(tabs, 2);
        RecyclerView menGrid = men.getView().findViewById(R.id.listRv);
        Banner<?, ?> menBanner = men.getView().findViewById(R.id.banner);
        idleUntil(() -> names(menGrid).size() == 1 && menBanner.getAdapter() != null);
        assertEquals("广州男装批发", names(menGrid).get(0));
        assertEquals(server.url() + "files/ad_list_nan.png", ((BannerBean.AdListBean) menBanner.getAdapter().getData(0)).getPic());
    }

    /**
     * Copies of user 2 again give twelve merchants. After paging once, switching to tab 5 destroys
     * page 0's view. Switching back must show a fresh first page of ten, and the next load-more
     * must add exactly one page.
     */
    @Test
    public void aMerchantTabShownAgainStartsFromItsFirstPageAndPagesOnce() {
        for (int i = 0; i < 7; i++) {
            Map<String, String> u = new LinkedHashMap<>(server.users.get(2));
            u.put("id", String.valueOf(20 + i));
            server.users.add(u);
        }
        ViewPager tabs = merchantTab();
        Fragment all = list(tabs, 0);
        RecyclerView grid = all.getView().findViewById(R.id.listRv);
        idleUntil(() -> names(grid).size() == 10);
        loadMore(all);
        idleAnimatedUntil(() -> names(grid).size() == 12);
        tabs.setCurrentItem(5, false);
        // Waiting for a null view confirms that page 0 was torn down before switching back.
        idleUntil(() -> all.getView() == null);
        tabs.setCurrentItem(0, false);
        RecyclerView again = list(tabs, 0).getView().findViewById(R.id.listRv);
        idleAnimatedUntil(() -> names(again).size() == 10);
        loadMore(all);
        idleAnimatedUntil(() -> names(again).size() >= 12);
        // The extra second of idle time lets any duplicate page request arrive, so the exact count
        // of twelve rules out a second append.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, names(again).size());
    }

    /**
     * Scrolls to the last loaded row and idles 100 ms so the layout settles before the upward drag
     * on listSrl asks for the next page.
     */
    private static void loadMore(Fragment list) {
        RecyclerView grid = list.getView().findViewById(R.id.listRv);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        swipe(list.getView().findViewById(R.id.listSrl), -300);
    }

    /**
     * The guaranteed entry lists three merchants and the self-operated entry lists two. Following
     * row 1 adds merchant 5 on the server, and unfollowing row 0 leaves exactly [5], so row 0's
     * merchant was user 1's only earlier follow.
     */
    @Test
    public void guaranteedAndSelfOperatedListsShowTheirMerchantsAndFollow() {
        loginAs("13800000001");
        Fragment all = list(merchantTab(), 0);
        all.getView().findViewById(R.id.guaranteeLl).performClick();
        MerchantNewsActivity guaranteed = Robolectric.buildActivity(MerchantNewsActivity.class, next(all.getActivity(), MerchantNewsActivity.class)).setup().get();
        RecyclerView rv = guaranteed.findViewById(R.id.listRv);
        idleUntil(() -> names(rv).equals(Arrays.asList("杭州女装源头", "莆田鞋包", "义乌饰品")));

        all.getView().findViewById(R.id.publicVersionLl).performClick();
        MerchantNewsActivity own = Robolectric.buildActivity(MerchantNewsActivity.class, next(all.getActivity(), MerchantNewsActivity.class)).setup().get();
        RecyclerView ownRv = own.findViewById(R.id.listRv);
        idleUntil(() -> names(ownRv).equals(Arrays.asList("杭州女装源头", "织里童装")) && ownRv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("已关注", focusText(ownRv, 0));
        ownRv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.focusLl).performClick();
        idleUntil(() -> "已关注".equals(focusText(ownRv, 1)));
        assertTrue(server.follows.get("1").contains("5"));
        ownRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.focusLl).performClick();
        idleUntil(() -> "关注".equals(focusText(ownRv, 0)));
        assertEquals(Arrays.asList("5"), new ArrayList<>(server.follows.get("1")));
    }

    /**
     * Keeps the last MerchantFragment found among the added fragments.
     */
    private ViewPager merchantTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        MerchantFragment merchants = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            merchants = f instanceof MerchantFragment ? (MerchantFragment) f : merchants;
        }
        ViewPager tabs = merchants.getView().findViewById(R.id.tabVp);
        idleUntil(() -> tabs.getAdapter() != null);
        return tabs;
    }

    /**
     * Waits until page i's fragment has a view, since the pager may not have created it yet.
     */
    private static Fragment list(ViewPager tabs, int i) {
        Fragment f = ((FragAdapter) tabs.getAdapter()).getItem(i);
        idleUntil(() -> f.getView() != null);
        return f;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object m : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            out.add(((MerchantListBean.UserListBean) m).getNickname());
        }
        return out;
    }

    /**
     * Returns null while the row has no view holder. The callers put the literal first in equals,
     * so an unbound row reads as not yet matching.
     */
    private static String focusText(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.focusTv)).getText().toString();
    }


}
