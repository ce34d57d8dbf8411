/*
 * Builds MainActivity on the home tab through start. start stores the config, finds the
 * HomeFragment, waits for its category pager and then for the first tab's feed. currentList reads
 * the fragment behind the pager's current item, and feed waits for that fragment's view and data,
 * so every helper acts on whichever tab is current. pickCategory opens SelectCategoryActivity from
 * the more control, taps a row, then idles and draws the window so the pager switch completes.
 * tapInFeed and collectIcon shift positions by one because the feed adapter's header occupies
 * adapter position 0.
 */
package com.zenravik.dhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.HomeListAdapter;
import com.zenravik.dhy.adapter.RecommendedBusinessAdapter;
import com.zenravik.dhy.dialog.AdDialog;
import com.zenravik.dhy.ui.app.HomeFragment;
import com.zenravik.dhy.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.StubServer;

/** The home tab: pop-up ad, category tabs, feed with banner, merchants, ads, paging, labels, category picker, favourite and download. */
public class HomeFeedTest extends AppTest {
    /**
     * Set by start and read by every helper, so each test calls start before anything else.
     */
    private MainActivity main;
    /**
     * The HomeFragment found in start; its view holds the category strip, pager and more control.
     */
    private HomeFragment home;

    @Test
    public void popUpAdOpensThePostItNames() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdDialog && dialog.isShowing());
        dialog.findViewById(R.id.detailsTv).performClick();
        assertFalse(dialog.isShowing());
        // The ad's details control opens post 1 and closes the dialog first.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("orderId"));
    }

    @Test
    public void feedShowsBannerMerchantsPostsWithAdsAndPages() {
        start();
        SlidingTabLayout tabs = home.getView().findViewById(R.id.tabStl);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        assertEquals(Arrays.asList("全部", "女装", "男装", "童装", "鞋包", "饰品"), titles);
        HomeListAdapter feed = feed();
        // The first page holds 11 entries. Index 5 is an ad entry, item type 1, naming user 4,
        // placed among the posts.
        assertEquals(11, feed.getData().size());
        assertEquals("羊毛大衣预售", feed.getData().get(0).getTitle());
        assertEquals(1, feed.getData().get(5).getItemType());
        assertEquals("4", feed.getData().get(5).getAd_info().getUser_id());
        Banner<?, ?> banner = feed.getHeaderLayout().findViewById(R.id.banner);
        // The banner and merchant list fill separately from the feed, so each is waited for on its
        // own.
        idleUntil(() -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() > 0);
        assertEquals(2, banner.getRealCount());
        RecyclerView merchants = feed.getHeaderLayout().findViewById(R.id.listMerchantRv);
        idleUntil(() -> merchants.getAdapter().getItemCount() == 2);
        assertEquals(2, ((RecommendedBusinessAdapter) merchants.getAdapter()).getData().size());
        assertEquals("杭州女装源头", ((RecommendedBusinessAdapter) merchants.getAdapter()).getData().get(0).getNickname());

        SmartRefreshLayout srl = currentList().getView().findViewById(R.id.listSrl);
        // Loading more appends page two, taking the feed from 11 to 13 entries with the last at
        // index 12.
        srl.autoLoadMore();
        idleAnimatedUntil(() -> feed.getData().size() == 13);
        assertEquals("发夹发圈套装", feed.getData().get(12).getTitle());

        // A copy of post 1 gets id 19 and a refresh_time one above post 12's, which is the current
        // first entry. After refresh, the new post must come first and the list must be back to
        // 11.
        Map<String, String> post = new LinkedHashMap<>(StubServer.find(server.posts, "id", "1"));
        post.put("id", "19");
        post.put("title", "今日上新");
        post.put("refresh_time", String.valueOf(Long.parseLong(StubServer.find(server.posts, "id", "12").get("refresh_time")) + 1));
        server.posts.add(post);
        // Waiting for state None lets the load-more finish before autoRefresh is called.
        idleAnimatedUntil(() -> srl.getState() == RefreshState.None);
        srl.autoRefresh();
        idleAnimatedUntil(() -> feed.getData().size() == 11 && "今日上新".equals(feed.getData().get(0).getTitle()));
    }

    @Test
    public void labelFiltersAndPickedCategoryOpensItsTab() {
        start();
        HomeListAdapter feed = feed();
        View top = feed.getHeaderLayout();
        // labelTv2 narrows the feed to 9 entries, each either an ad or an entry whose user_danbao
        // is 1.
        top.findViewById(R.id.labelTv2).performClick();
        idleUntil(() -> feed.getData().size() == 9);
        for (HomeListBean.DynamicListBean item : feed.getData()) {
            assertTrue(item.getItemType() == 1 || "1".equals(item.getUser_danbao()));
        }
        // Whatever dialog showed last must be closed after the filter and again after the second
        // tap.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // One second of looper time separates the filter tap from the repeated tap below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        top.findViewById(R.id.labelTv2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Picker position 5 makes pager page 5 current; its feed starts with the two entries
        // checked below.
        pickCategory(5);
        ViewPager pager = home.getView().findViewById(R.id.tabVp);
        assertEquals(5, pager.getCurrentItem());
        HomeListAdapter shipin = feed();
        assertEquals(Arrays.asList("纯银耳饰批发", "发夹发圈套装"), Arrays.asList(shipin.getData().get(0).getTitle(), shipin.getData().get(1).getTitle()));

        // Position 1 is the 女装 tab, whose header see-more control passes that category name to
        // MoreMerchantsActivity.
        pickCategory(1);
        feed().getHeaderLayout().findViewById(R.id.seeMoreTv).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(MoreMerchantsActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("女装", more.getStringExtra("cateName"));
    }

    @Test
    public void aFeedTabShownAgainReloadsItsFirstPageAndLoadsEachPageOnce() {
        start();
        HomeListAdapter feed = feed();
        ((SmartRefreshLayout) currentList().getView().findViewById(R.id.listSrl)).autoLoadMore();
        idleAnimatedUntil(() -> feed.getData().size() == 13);
        pickCategory(5);
        Fragment first = ((FragmentPagerAdapter) ((ViewPager) home.getView().findViewById(R.id.tabVp)).getAdapter()).getItem(0);
        // With tab 5 current, tab 0 has no view, so coming back must rebuild it and reload its
        // first page.
        assertEquals(null, first.getView());
        pickCategory(0);
        HomeListAdapter again = feed();
        idleAnimatedUntil(() -> again.getData().size() == 11);
        assertEquals("羊毛大衣预售", again.getData().get(0).getTitle());
        SmartRefreshLayout srl = currentList().getView().findViewById(R.id.listSrl);
        // Page two is requested after a failed attempt. The extra second of idling then shows it
        // was added exactly once: 13 entries, not more.
        loadMoreAfterAFailedOne(srl);
        idleAnimatedUntil(() -> again.getData().size() >= 13);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(13, again.getData().size());
    }

    @Test
    public void favouriteFromTheFeedTogglesOnServerAndScreen() {
        start();
        HomeListAdapter feed = feed();
        tapInFeed(0, R.id.collectIv);
        // Logged out, the favourite tap only starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000001");
        // Logged in, the same tap favourites post 12, the first entry, on the server and turns
        // is_fav to 1 and the icon to ic_collect_.
        tapInFeed(0, R.id.collectIv);
        idleUntil(() -> "1".equals(feed.getData().get(0).getIs_fav()));
        assertTrue(server.favs.get("1").contains("12"));
        assertEquals(R.drawable.ic_collect_, collectIcon());
        // A second tap undoes it: is_fav back to 0, post 12 gone from favs and the plain icon
        // shown.
        tapInFeed(0, R.id.collectIv);
        idleUntil(() -> "0".equals(feed.getData().get(0).getIs_fav()));
        assertFalse(server.favs.get("1").contains("12"));
        assertEquals(R.drawable.ic_collect, collectIcon());
    }

    @Test
    public void downloadSavesThePhotosAndCopiesTheText() {
        loginAs("13800000001");
        start();
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions come first, since the download writes into DCIM/dhy.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapInFeed(0, R.id.downloadLl);
        // The success toast is the signal that all photos have been written.
        idleAnimatedUntil(() -> "下载成功".equals(toast()));
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dhy");
        // The first entry's photos give three files, and its title is copied to the clipboard.
        assertEquals(3, dir.listFiles().length);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("羊毛大衣预售", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private void start() {
        storeConfig();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The last HomeFragment found is kept; start expects one to be attached once setup
        // returns.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        ViewPager pager = home.getView().findViewById(R.id.tabVp);
        // The pager gets its adapter only after the categories load, so currentList cannot be used
        // before this wait.
        idleUntil(() -> pager.getAdapter() != null);
        // Called for its waits: start returns only once the current tab has data.
        feed();
    }

    private HomeListFragment currentList() {
        ViewPager pager = home.getView().findViewById(R.id.tabVp);
        // The pager's current item decides which tab's fragment every helper reads.
        return (HomeListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private HomeListAdapter feed() {
        idleUntil(() -> currentList().getView() != null);
        RecyclerView list = currentList().getView().findViewById(R.id.listRv);
        HomeListAdapter adapter = (HomeListAdapter) list.getAdapter();
        // Non-empty data marks the first page as loaded; a tab whose first page were empty would
        // keep this waiting.
        idleUntil(() -> adapter.getData().size() > 0);
        return adapter;
    }

    private void pickCategory(int pos) {
        // A second of looper time passes before each pick, so back-to-back picks are spaced apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.getView().findViewById(R.id.moreIv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SelectCategoryActivity picker = Robolectric.buildActivity(SelectCategoryActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.listRv);
        // Wait for enough rows, scroll the wanted one into view, then wait for its holder before
        // tapping.
        idleAnimatedUntil(() -> list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        idleAnimatedUntil(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Tapping a row finishes the picker, handing the choice back to the home tab.
        assertTrue(picker.isFinishing());
        // Drawing the window 20 times, with 50 ms of looper time between draws, gives the tab
        // strip and pager draw passes while their switch to the picked tab runs.
        Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(new Canvas(screen));
        }
    }

    private void tapInFeed(int position, int id) {
        RecyclerView list = currentList().getView().findViewById(R.id.listRv);
        // position + 1 skips the header row, so feed item 0 is adapter row 1.
        list.scrollToPosition(position + 1);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position + 1) != null);
        list.findViewHolderForAdapterPosition(position + 1).itemView.findViewById(id).performClick();
    }

    private int collectIcon() {
        RecyclerView list = currentList().getView().findViewById(R.id.listRv);
        // Row 1 holds feed item 0, the entry tapInFeed(0, ...) acts on.
        idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        ImageView icon = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.collectIv);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
