/*
 * Robolectric tests drive SearchActivity against the stub server and check the default keyword,
 * hot words, most-searched merchants, result paging and stored search history. open seeds config
 * and twelve extra posts once, then builds a fresh activity into the search field; the helpers
 * read views from whichever activity was opened last. searchFor and loadMore wait on list sizes
 * and on the refresh state, so each step sees settled data.
 */
package com.zenravik.dhy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StubServer;

/** Search: default text, hot words, most-searched merchants, results with paging, history kept and cleared. */
public class SearchActivityTest extends AppTest {
    private SearchActivity search;

    @Test
    public void findsMerchantsAndPostsAndLoadsTheNextPage() {
        open();
        assertEquals(server.config.get("default_help"), ((EditText) search.findViewById(R.id.searchesEt)).getText().toString());
        // hot_search is one space-separated string, and its words must appear in the same order.
        assertEquals(Arrays.asList(server.config.get("hot_search").split(" ")), adapter(R.id.recommendationRv).getData());
        idleAnimatedUntil(() -> adapter(R.id.businessRv).getData().size() == 3);
        assertEquals(View.VISIBLE, search.findViewById(R.id.mostSearchedBusinessCl).getVisibility());

        // "女装" gives 1 merchant and a first page of 10 posts. The next load reaches 12, a further
        // load stays at 12, and a new search for "新款" can page again up to 14.
        searchFor("女装", 10);
        assertEquals(1, adapter(R.id.resultRv).getData().size());
        assertEquals(10, adapter(R.id.resultRvTo).getData().size());
        loadMore(12);
        loadMore(12); // no page 3: the list ends
        searchFor("新款", 10);
        loadMore(14); // a new search can load more again
        // History keeps the keywords in search order, joined by commas.
        assertEquals("女装,新款", MMKVUtils.getSearchHistory());
    }

    @Test
    public void historyIsShownAndClearedAndAnEmptyKeywordSearchesNothing() {
        open();
        searchFor("夹克", 1);
        open();
        assertEquals(View.VISIBLE, search.findViewById(R.id.historyCl).getVisibility());
        assertEquals(Arrays.asList("夹克"), adapter(R.id.historyRv).getData());
        search.findViewById(R.id.deleteHistoryIv).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.historyCl).getVisibility());
        assertEquals("", MMKVUtils.getSearchHistory());

        ((EditText) search.findViewById(R.id.searchesEt)).setText("");
        search.findViewById(R.id.searchTv).performClick();
        assertEquals("请输入搜索内容", toast());
        assertEquals(View.GONE, search.findViewById(R.id.resultLl).getVisibility());
    }

    private void open() {
        // Posts are seeded only while the stored complaint type is empty. The history test calls
        // open twice and expects its second call to add no posts again.
        if (MMKVUtils.getComplaintType().isEmpty()) {
            storeConfig();
            for (int i = 1; i <= 12; i++) {
                Map<String, String> post = new LinkedHashMap<>(StubServer.find(server.posts, "id", "1"));
                post.put("id", String.valueOf(100 + i));
                post.put("title", "女装新款" + i);
                // Copy i is i seconds older than post 1, so copy 1 is newest and copy 12 oldest.
                post.put("refresh_time", String.valueOf(Long.parseLong(post.get("refresh_time")) - i));
                server.posts.add(post);
            }
        }
        search = Robolectric.buildActivity(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
    }

    private void searchFor(String keyword, int posts) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.searchesEt)).setText(keyword);
        search.findViewById(R.id.searchTv).performClick();
        // Both the visible result panel and the exact post count are required, so a stale list
        // from the previous search does not satisfy the wait.
        idleAnimatedUntil(() -> search.findViewById(R.id.resultLl).getVisibility() == View.VISIBLE && adapter(R.id.resultRvTo).getData().size() == posts);
    }

    private void loadMore(int total) {
        SmartRefreshLayout srl = search.findViewById(R.id.lsitSrl);
        // Waits for state None before autoLoadMore, so the load is not requested while another
        // refresh or load is still running. The wait after it needs both the new total and an idle
        // state again.
        idleAnimatedUntil(() -> srl.getState() == RefreshState.None);
        srl.autoLoadMore();
        idleAnimatedUntil(() -> adapter(R.id.resultRvTo).getData().size() == total && srl.getState() == RefreshState.None);
    }

    private BaseQuickAdapter<?, ?> adapter(int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(id)).getAdapter();
    }
}
