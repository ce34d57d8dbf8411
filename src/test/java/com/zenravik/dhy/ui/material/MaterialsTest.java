/*
 * Drives the materials tab of MainActivity under Robolectric against the stub server and checks
 * what the list adapter holds after each action. Every test enters through openTab, which stores
 * the config, builds the activity, taps the third tab and waits for the first data. find then
 * locates views inside the MaterialFragment, and shown and titles read the adapter's beans,
 * mapping item type 1 to "ad" so inline ads can sit in an expected list. Results of filter taps,
 * searches, refreshes and load-more are checked only by waiting on those lists, never straight
 * after the tap.
 */
package com.zenravik.dhy.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.app.MaterialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The materials tab: the server's materials with inline ads, its filters, keyword search with refresh and load-more, and a material's page. */
public class MaterialsTest extends AppTest {

    @Test
    public void gridShowsMaterialsWithAdAndFiltersNarrowThem() {
        MainActivity main = openTab();
        // The unfiltered list places the ad sixth, after five materials; none of the filtered
        // lists below contain an ad entry.
        assertEquals(Arrays.asList("连衣裙模特实拍", "女包细节图", "童装平铺图", "夹克上身效果", "耳饰佩戴图", "ad", "牛仔裤细节"), shown(main));

        find(main, R.id.danbaoTv).performClick();
        idleUntil(() -> shown(main).equals(Arrays.asList("连衣裙模特实拍", "女包细节图", "耳饰佩戴图", "牛仔裤细节")));
        find(main, R.id.featuredTv).performClick();
        idleUntil(() -> shown(main).equals(Arrays.asList("连衣裙模特实拍", "女包细节图", "牛仔裤细节")));
        find(main, R.id.searchedTv).performClick();
        idleUntil(() -> shown(main).equals(Arrays.asList("连衣裙模特实拍", "夹克上身效果", "耳饰佩戴图", "牛仔裤细节")));
        find(main, R.id.categoryLl).performClick();
        RecyclerView cates = find(main, R.id.categoryRv);
        // The category list must be visible and laid out before row 1 has a view holder, because
        // findViewHolderForAdapterPosition returns null until then.
        idleUntil(() -> cates.isShown() && cates.findViewHolderForAdapterPosition(1) != null);
        cates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nameTv).performClick();
        idleUntil(() -> shown(main).equals(Arrays.asList("夹克上身效果")));
        // Picking row 1 narrows the grid to one material and writes that category's name into the
        // header.
        assertEquals("男装", ((TextView) find(main, R.id.tvCategory)).getText().toString());
        find(main, R.id.allTv).performClick();
        // Seven entries is the full first list again: six titles plus the ad.
        idleUntil(() -> shown(main).size() == 7);
    }

    @Test
    public void keywordSearchIsKeptByRefreshAndLoadMore() {
        // Adds ten copies of post 17 with ids 100 to 109 and titles containing the keyword, each
        // 86400 seconds older per step: copy 0 is one day older than post 17, and copy 9 is ten
        // days older.
        for (int i = 0; i < 10; i++) {
            Map<String, String> post = new LinkedHashMap<>(server.posts.get(17));
            post.put("id", String.valueOf(100 + i));
            post.put("title", "新款细节" + i);
            post.put("refresh_time", String.valueOf(Long.parseLong(post.get("refresh_time")) - 86400 * (i + 1)));
            server.posts.add(post);
        }
        MainActivity main = openTab();
        ((EditText) find(main, R.id.searchesTv)).setText("细节");
        find(main, R.id.searchTv).performClick();
        idleUntil(() -> titles(main).size() == 10 && titles(main).stream().allMatch(t -> t.contains("细节")));

        SmartRefreshLayout srl = find(main, R.id.listSrl);
        // The last copy, 新款细节9, is moved to the current time in seconds; after the refresh it
        // heads the list, so the order follows refresh_time newest first and the refresh still
        // applies the keyword.
        server.posts.get(server.posts.size() - 1).put("refresh_time", String.valueOf(System.currentTimeMillis() / 1000));
        srl.autoRefresh();
        idleAnimatedUntil(() -> titles(main).get(0).equals("新款细节9") && !srl.isRefreshing());
        // Refresh replaces the page instead of appending, so the count stays at one page of ten.
        assertEquals(10, titles(main).size());
        assertTrue(titles(main).stream().allMatch(t -> t.contains("细节")));

        // autoLoadMore reports whether it started, so the layout is first allowed to settle back
        // to the None state.
        idleAnimatedUntil(() -> srl.getState() == RefreshState.None);
        assertTrue(srl.autoLoadMore());
        idleAnimatedUntil(() -> titles(main).size() > 10 && !srl.isLoading());
        // Twelve is every match: the ten copies plus the two original titles that contain the
        // keyword, 女包细节图 and 牛仔裤细节.
        assertEquals(12, titles(main).size());
        assertTrue(titles(main).stream().allMatch(t -> t.contains("细节")));

        ((EditText) find(main, R.id.searchesTv)).setText("无此款");
        find(main, R.id.searchTv).performClick();
        // A keyword with no match empties the list and leaves the layout idle.
        idleAnimatedUntil(() -> titles(main).isEmpty() && srl.getState() == RefreshState.None);
        ((EditText) find(main, R.id.searchesTv)).setText(""); // the list ran out; clearing the box starts over
        idleAnimatedUntil(() -> titles(main).size() == 10 && srl.getState() == RefreshState.None);
        // Load-more must start again after the empty result and page past the first ten.
        assertTrue(srl.autoLoadMore());
        idleAnimatedUntil(() -> titles(main).size() > 10 && !srl.isLoading());
    }

    /**
     * The material page opens with the followed label. Unfollowing removes 2 from user 1's follows
     * on the server, and tapping the favourite icon removes 13 from user 1's favourites.
     */
    @Test
    public void materialPageShowsPhotosTitleAndChangesFollowAndFavouriteOnServer() {
        loginAs("13800000001");
        MainActivity main = openTab();
        RecyclerView list = find(main, R.id.listRv);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details screen is built from the intent that the row tap started on MainActivity.
        MaterialDetailsActivity details = Robolectric.buildActivity(MaterialDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView focus = details.findViewById(R.id.focusTv);
        idleUntil(() -> text(details, R.id.titleTv).equals("连衣裙模特实拍"));
        assertEquals("杭州女装源头", text(details, R.id.nameTv));
        // The counter shows the current photo over the photo count; this material has two photos.
        assertEquals("1/2", text(details, R.id.numTv));
        ((Banner) details.findViewById(R.id.banner)).setCurrentItem(2, true);
        idleAnimatedUntil(() -> text(details, R.id.numTv).equals("2/2"));
        assertEquals("已关注", focus.getText().toString());

        focus.performClick();
        idleUntil(() -> focus.getText().toString().equals("关注"));
        assertFalse(server.follows.get("1").contains("2"));
        details.findViewById(R.id.collectIv).performClick();
        idleUntil(() -> !server.favs.get("1").contains("13"));
    }

    /**
     * The config is stored before the activity is built. The method returns only after the list
     * has data and the filter row typeLl is visible.
     */
    private MainActivity openTab() {
        storeConfig();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab3).performClick();
        idleUntil(() -> !adapter(main).getData().isEmpty());
        assertTrue(find(main, R.id.typeLl).isShown());
        return main;
    }

    /**
     * Searches the fragments currently added to MainActivity for the MaterialFragment and looks up
     * the id in its view; returns null if that fragment is not added. The generic return type lets
     * callers assign the result to any View type, so a wrong id type fails with a
     * ClassCastException at the call site.
     */
    private static <T extends View> T find(MainActivity main, int id) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MaterialFragment) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }


    /**
     * Unchecked cast of listRv's adapter to the bean type its rows hold.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<HomeListBean.DynamicListBean, ?> adapter(MainActivity main) {
        return (BaseQuickAdapter<HomeListBean.DynamicListBean, ?>) ((RecyclerView) find(main, R.id.listRv)).getAdapter();
    }

    private static List<String> shown(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (HomeListBean.DynamicListBean bean : adapter(main).getData()) {
            // Item type 1 marks an inline ad, whose title is not compared.
            out.add(bean.getItemType() == 1 ? "ad" : bean.getTitle());
        }
        return out;
    }

    private static List<String> titles(MainActivity main) {
        List<String> out = shown(main);
        // List.remove(Object) drops only the first "ad" entry, so a list with two ads would keep
        // one.
        out.remove("ad");
        return out;
    }

}
