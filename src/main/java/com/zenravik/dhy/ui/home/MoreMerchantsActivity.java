/*
 * Shows merchants grouped by category in swipeable tabs. initData reads the requested category
 * name from the launch intent, asks the view model for categories and registers for event-bus
 * messages. When the categories arrive, initMonitor builds one list page and tab title per
 * category and preselects the tab whose name matches the requested one. The current page index
 * goes to the category picker, and a type-2 CategoryEvent coming back moves the pager.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.bean.event.CategoryEvent;
import com.zenravik.dhy.databinding.ActivityMoreMerchatsBinding;
import com.zenravik.dhy.ui.home.model.MoreMerchantsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreMerchantsActivity extends BaseActivity<MoreMerchantsViewModel, ActivityMoreMerchatsBinding> {

    /**
     * The name is stored under "cateName", the key initData reads back; a name that matches no
     * category leaves the first tab selected.
     */
    public static void showMoreMerchantsActivity(Context context, String cateName) {
        Intent intent = new Intent(context, MoreMerchantsActivity.class);
        intent.putExtra("cateName", cateName);
        context.startActivity(intent);
    }

    private String mCateName;
    private List<Fragment> fragments;
    private List<String> strings;
    /**
     * Kept in step with the pager by the page-change listener so the category picker opens on the
     * visible category.
     */
    private int mIndex = 0;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_more_merchats;
    }

    @Override
    protected MoreMerchantsViewModel bindModel() {
        return getViewModel(MoreMerchantsViewModel.class);
    }

    @Override
    protected void initData() {
        mCateName = getIntent().getStringExtra("cateName");
        setBarTitle(getString(R.string.featured_merchants));
        fragments = new ArrayList<>();
        strings = new ArrayList<>();
        mViewModel.getProCate();

        String searches = MMKVUtils.getSearches();
        if (!TextUtils.isEmpty(searches)) {
            mBinding.searchesTv.setText(searches);
        }
        // Paired with the unregister in onDestroy so the bus stops delivering to a destroyed
        // screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initClick() {

        mViewModel.onDelayClick(mBinding.topLl, v -> SearchActivity.showSearchActivity(this));

        mViewModel.onDelayClick(mBinding.moreIv, v -> SelectCategoryActivity.shwoSelectCategoryActivity(this, mIndex, 2));

        mBinding.tabVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initMonitor() {
        mViewModel.mProCate.observe(this, bean -> {
            // Stays -1 when no category name equals mCateName; if several match, the last one wins
            // because the loop keeps overwriting it.
            int pos = -1; //设置默认页
            for (int i = 0; i < bean.getCate().size(); i++) {
                // Pages and titles are appended in the same order, so tab i is titled for page i.
                fragments.add(MoreMerchantsListFragment.newInstance(bean.getCate().get(i).getName()));
                strings.add(bean.getCate().get(i).getName());
                if (TextUtils.equals(mCateName, bean.getCate().get(i).getName())) {
                    pos = i;
                }
            }
            FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
            mBinding.tabVp.setAdapter(adapter);
            mBinding.tabVp.setCurrentItem(0);
            mBinding.tabVp.setOffscreenPageLimit(2);
            mBinding.tabStl.setViewPager(mBinding.tabVp, strings.toArray(new String[strings.size()]));
            // Example: categories A, B, C with cateName "B" give pos 1, so the pager moves from 0
            // to 1 and the tab strip highlights tab 1.
            if (pos != -1) { //有默认跳转
                mBinding.tabVp.setCurrentItem(pos);
                mBinding.tabStl.setCurrentTab(pos);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryEvent event) {
        // Type 2 matches the type passed to the category picker in initClick; the size check
        // ignores out-of-range positions, e.g. pos 5 with three pages.
        if (event != null && event.getType() == 2) {
            if (fragments.size() > event.getPos()) {
                mBinding.tabVp.setCurrentItem(event.getPos());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
