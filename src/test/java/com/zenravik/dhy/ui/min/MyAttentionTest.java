/*
 * Opens MyAttentionActivity from the Me tab's focusCl entry through MyCollectTest's helpers. The
 * activity holds a followed-merchants page and a posts page in one ViewPager. data turns either
 * list into string ids, a merchant's to_uid or a post's id, so both pages can be compared against
 * plain lists.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenravik.base.bean.AttentionBean;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

/** Follows: the followed merchants and their posts; un-following removes the merchant and the posts. */
public class MyAttentionTest extends AppTest {

    @Test
    public void followedMerchantsAndTheirPostsListAndUnfollowRemovesOne() {
        loginAs("13800000001");
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class, MyCollectTest.fromMinTab(R.id.focusCl)).setup().get();
        RecyclerView merchants = MyCollectTest.page(attention, AttentionFragment.class).findViewById(R.id.listRv);
        // User 1 follows only merchant 2.
        idleUntil(() -> data(merchants).equals(List.of("2")));

        ((ViewPager) attention.findViewById(R.id.tabVp)).setCurrentItem(1);
        RecyclerView posts = MyCollectTest.page(attention, AttentionDynamicsFragment.class).findViewById(R.id.listRv);
        // The posts page lists merchant 2's posts in the order 12, 1, 6, 9.
        idleUntil(() -> data(posts).equals(List.of("12", "1", "6", "9")));
        assertEquals("2", ((HomeListBean.DynamicListBean) ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().get(0)).getUser_id());

        ((ViewPager) attention.findViewById(R.id.tabVp)).setCurrentItem(0);
        // Unfollowing on the first page clears both pages without reopening the screen and removes
        // 2 from the server's follows.
        MyCollectTest.item(merchants, 0).findViewById(R.id.focusLl).performClick();
        idleUntil(() -> data(merchants).isEmpty() && data(posts).isEmpty());
        assertFalse(server.follows.get("1").contains("2"));
    }

    @Test
    public void postsLoadMoreThatFailsLoadsTheSamePageNextTime() {
        loginAs("13800000001");
        // Following four more merchants gives more than one page of ten posts, so load-more has a
        // second page to fetch.
        server.follows.get("1").addAll(List.of("3", "4", "5", "6"));
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class, MyCollectTest.fromMinTab(R.id.focusCl)).setup().get();
        ((ViewPager) attention.findViewById(R.id.tabVp)).setCurrentItem(1);
        View page = MyCollectTest.page(attention, AttentionDynamicsFragment.class);
        RecyclerView posts = page.findViewById(R.id.listRv);
        SmartRefreshLayout srl = page.findViewById(R.id.listSrl);
        idleUntil(() -> data(posts).size() == 10);
        loadMoreAfterAFailedOne(srl);
        // The retried load-more fetches the page that the failed one missed, ending at twelve
        // posts.
        idleAnimatedUntil(() -> data(posts).size() == 12);
    }

    private static List<String> data(RecyclerView rv) {
        // Any item that is not an AttentionBean.ListBean is cast to HomeListBean.DynamicListBean.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream().map(o -> o instanceof AttentionBean.ListBean
                ? ((AttentionBean.ListBean) o).getTo_uid() : ((HomeListBean.DynamicListBean) o).getId()).collect(Collectors.toList());
    }
}
