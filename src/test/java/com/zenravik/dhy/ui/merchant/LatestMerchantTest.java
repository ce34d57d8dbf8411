/*
 * Checks the latest-merchants screen, which is reached from the first page of the merchant tab.
 * The test finds MerchantFragment's ViewPager, takes page 0 from its FragAdapter, taps the
 * newMerchatLl entry and builds LatestMerchantActivity from the intent MainActivity started. The
 * list pages by scrolling to the bottom and dragging up, and a row tap starts MerchantInfoActivity
 * with the merchant's user id.
 */
package com.zenravik.dhy.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravik.base.bean.LatestMerchantBean;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Latest merchants: the settling-in articles (cid 2) with paging; an article opens its merchant. */
public class LatestMerchantTest extends AppTest {

    @Test
    public void latestMerchantsPageThroughArticlesAndOpenTheMerchant() {
        // Adds ten copies of article 0 with ids 10 to 19. Copy 0 gets cid 1 and the other nine get
        // cid 2, so only 文章1 to 文章9 belong to this list.
        for (int i = 0; i < 10; i++) {
            Map<String, String> a = new LinkedHashMap<>(server.articles.get(0));
            a.put("id", String.valueOf(10 + i));
            a.put("cid", i == 0 ? "1" : "2");
            a.put("title", "文章" + i);
            server.articles.add(a);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        Fragment all = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantFragment) {
                ViewPager tabs = f.getView().findViewById(R.id.tabVp);
                idleUntil(() -> tabs.getAdapter() != null);
                all = ((FragAdapter) tabs.getAdapter()).getItem(0);
            }
        }
        // The lambda below needs an effectively final variable, so the loop's result is copied
        // into one.
        Fragment list = all;
        idleUntil(() -> list.getView() != null);
        list.getView().findViewById(R.id.newMerchatLl).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LatestMerchantActivity.class.getName(), intent.getComponent().getClassName());

        LatestMerchantActivity latest = Robolectric.buildActivity(LatestMerchantActivity.class, intent).setup().get();
        RecyclerView rv = latest.findViewById(R.id.listRv);
        idleUntil(() -> titles(rv).size() == 10 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("义乌饰品入驻", titles(rv).get(0));
        assertEquals("义乌饰品入驻\n小商品之都的饰品源头商家\n", screenText(rv.findViewHolderForAdapterPosition(0).itemView));
        // Scrolls 10000 px at a time, idling 100 ms between steps, until the list cannot move
        // further down, so the drag below lands at the end of the list.
        idleUntil(() -> {
            rv.scrollBy(0, 10000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !rv.canScrollVertically(1);
        });
        // A negative drag pulls up for the next page. Twelve rows means the nine copies plus three
        // other cid 2 articles, with 文章9 last.
        swipe(latest.findViewById(R.id.listSrl), -300);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return titles(rv).size() == 12;
        });
        assertEquals("文章9", titles(rv).get(11));

        // Row 1 must be scrolled into view and laid out before it has a view holder to click.
        rv.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent merchant = shadowOf(latest).getNextStartedActivity();
        assertEquals(MerchantInfoActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals("5", merchant.getStringExtra("userId"));
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object a : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Every adapter item is expected to be a LatestMerchantBean.ListBean.
            out.add(((LatestMerchantBean.ListBean) a).getTitle());
        }
        return out;
    }

}
