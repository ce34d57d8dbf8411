/*
 * Drives the favourites screen against the in-memory server. The screen is opened through a real
 * click in MinFragment. On the first page the test un-favourites the only dynamic. On the second
 * page it searches favourited materials by keyword, favourites one search hit and un-favourites an
 * older favourite. After each click it checks the adapter data and the server's fav set. Other
 * tests in this package reuse the static helpers fromMinTab, page and item to reach a screen
 * launched from tab4, find a fragment's view and wait for a bound row.
 */
package com.zenravik.dhy.ui.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenravik.base.bean.CollectBean;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.dhy.AppTest;
import com.zenravik.dhy.MainActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.app.MinFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

/** Favourites: the dynamics and materials tabs, un-favouriting, and the keyword search on the materials tab. */
public class MyCollectTest extends AppTest {

    @Test
    public void favouritesListBothTabsUnfavouriteRemovesOneAndMaterialsSearchByKeyword() {
        storeConfig();
        loginAs("13800000001");
        // The intent comes from a real click on collectionCl, so the activity gets whatever extras
        // MinFragment puts on it rather than a hand-built intent.
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, fromMinTab(R.id.collectionCl)).setup().get();
        View dynamics = page(collect, MyCollectFragment.class);
        RecyclerView dynamicList = dynamics.findViewById(R.id.listRv);
        // The wait is on the adapter's data list, not on rendered rows; this tab is expected to
        // hold exactly post 1 at first.
        idleUntil(() -> ids(dynamicList).equals(List.of("1")));
        item(dynamicList, 0).findViewById(R.id.collectIv).performClick();
        idleUntil(() -> ids(dynamicList).isEmpty());
        // favs maps a user id to the ids of the posts that user favourited, so this checks that
        // the toggle reached the server and did not only change the list.
        assertFalse(server.favs.get("1").contains("1"));

        ((ViewPager) collect.findViewById(R.id.tabVp)).setCurrentItem(1);
        // The second ViewPager page hosts MyCollectToFragment, which has two lists: listRv for
        // favourites and listRvTo for search results.
        View materials = page(collect, MyCollectToFragment.class);
        RecyclerView favList = materials.findViewById(R.id.listRv);
        RecyclerView found = materials.findViewById(R.id.listRvTo);
        idleUntil(() -> ids(favList).equals(List.of("13")));
        EditText input = materials.findViewById(R.id.searchesTv);
        // The search box starts out holding the server config value default_search_cd.
        assertEquals(server.config.get("default_search_cd"), input.getText().toString());

        input.setText("细节");
        materials.findViewById(R.id.searchTv).performClick();
        // A search shows the results list with both matching materials in this order, while the
        // favourites list is hidden.
        idleUntil(() -> found.isShown() && titles(found).equals(List.of("女包细节图", "牛仔裤细节")));
        assertFalse(favList.isShown());
        item(found, 1).findViewById(R.id.collectIv).performClick();
        // Position 1 is the second hit; once the toggle is answered, its bean reports is_fav as
        // "1".
        idleUntil(() -> "1".equals(material(found, 1).getIs_fav()));
        assertTrue(server.favs.get("1").contains("18"));

        input.setText("");
        // Clearing the text alone, with no search click, brings the favourites back. Post 18 comes
        // first because the server's favList reverses its insertion-ordered set, which puts the
        // newest favourite first.
        idleUntil(() -> favList.isShown() && ids(favList).equals(List.of("18", "13")));
        item(favList, 1).findViewById(R.id.collectIv).performClick();
        idleUntil(() -> ids(favList).equals(List.of("18")));
        assertFalse(server.favs.get("1").contains("13"));
    }

    /**
     * Builds a MainActivity, switches to tab4, clicks the given view inside the MinFragment layout
     * and returns the intent that click started. The caller builds its target activity from that
     * intent. If the click started nothing, the result is null.
     */
    static Intent fromMinTab(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab4).performClick();
        idleUntil(() -> true);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MinFragment) {
                fragment.getView().findViewById(entry).performClick();
            }
        }
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Returns the root view of the first attached fragment of the given type, or null when no
     * fragment of that type is attached.
     */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        idleUntil(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * A row has a view holder only after the RecyclerView lays it out, so this waits for one at
     * that adapter position before returning its item view.
     */
    static View item(RecyclerView rv, int position) {
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads adapter data, not the screen. Each element is cast to CollectBean.ListBean, so this
     * only works on lists whose adapter holds that bean; did is the favourited post's id.
     */
    private static List<String> ids(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                .map(o -> ((CollectBean.ListBean) o).getDid()).collect(Collectors.toList());
    }

    /**
     * Same as ids, but for adapters holding HomeListBean.DynamicListBean, as the search-results
     * list does.
     */
    private static List<String> titles(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().stream()
                .map(o -> ((HomeListBean.DynamicListBean) o).getTitle()).collect(Collectors.toList());
    }

    private static HomeListBean.DynamicListBean material(RecyclerView rv, int position) {
        return (HomeListBean.DynamicListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(position);
    }
}
