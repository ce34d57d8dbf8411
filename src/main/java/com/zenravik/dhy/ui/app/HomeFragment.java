/*
 * Builds the home screen's category tabs. On the first resume while the fragment is visible, it
 * wires the search and category-picker clicks, observes the view model's category data, requests
 * that data and registers with EventBus. When the categories arrive, a pager is filled with a
 * leading "全部" list page plus one page per category, and it is bound to the tab strip. The
 * selected page index is passed to the category picker, and a matching CategoryEvent selects a
 * page.
 */
package com.zenravik.dhy.ui.app;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.FragAdapter;
import com.zenravik.dhy.bean.event.CategoryEvent;
import com.zenravik.dhy.databinding.FragmentHomeBinding;
import com.zenravik.dhy.ui.app.model.HomeViewModel;
import com.zenravik.dhy.ui.home.HomeListFragment;
import com.zenravik.dhy.ui.home.SearchActivity;
import com.zenravik.dhy.ui.home.SelectCategoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {
    /**
     * Stops lazyInit from running on every resume; onDestroyView resets it so a recreated view
     * initializes again.
     */
    private boolean isLoaded = false;
    private List<Fragment> fragments;
    private List<String> strings;
    /**
     * Index of the selected pager page, kept current by onPageSelected; the category picker opens
     * with it.
     */
    private int mIndex = 0;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeViewModel bindModel() {
        return getViewModel(HomeViewModel.class);
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        strings = new ArrayList<>();
        ImmersionBar.setTitleBarMarginTop(this, new View[]{mBinding.topLl});
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        String searches = MMKVUtils.getSearches();
        if (!TextUtils.isEmpty(searches)) {
            mBinding.searchesTv.setText(searches);
        }
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.dTag("aaa", "=======1" + (!isLoaded) + "=======" + !isHidden());
        // A hidden fragment defers its loading. The flag also keeps lazyInit from registering with
        // EventBus a second time, which EventBus rejects by throwing for a subscriber that is
        // already registered.
        if (!isLoaded && !isHidden()) {//只初始化一次
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        LogUtils.dTag("aaa", "=======1" + "======" + "lazyInit");
        //延迟初始化，在onResume（）里实现
        lazyInitClick();
        // The observer is tied to the fragment's lifecycle, not its view's, so it can still be
        // attached after the view is recreated. Adding another one would add every page twice.
        if (!mViewModel.mProCate.hasObservers()) lazyInitMonitor();
        mViewModel.getProCate();
        EventBus.getDefault().register(this);
    }

    private void lazyInitClick() {
        mViewModel.onDelayClick(mBinding.topLl, v -> SearchActivity.showSearchActivity(getContext()));
        mViewModel.onDelayClick(mBinding.moreIv, v -> SelectCategoryActivity.shwoSelectCategoryActivity(getContext(), mIndex, 1));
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

    private void lazyInitMonitor() {
        mViewModel.mProCate.observe(this, bean -> {
            // Page 0 is the unfiltered list created with an empty name. Category i of
            // bean.getCate() lands at index i+1, so three categories give four pages and four
            // titles.
            fragments.add(HomeListFragment.newInstance(""));
            strings.add("全部");
            for (ProCateBean.CateBean cate : bean.getCate()) {
                fragments.add(HomeListFragment.newInstance(cate.getName()));
                strings.add(cate.getName());
            }
            FragAdapter fragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
            mBinding.tabVp.setAdapter(fragAdapter);
            mBinding.tabVp.setCurrentItem(0);
            // Keeps two pages on each side of the current one alive instead of the pager's default
            // of one.
            mBinding.tabVp.setOffscreenPageLimit(2);
            mBinding.tabStl.setViewPager(mBinding.tabVp, strings.toArray(new String[strings.size()]));

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryEvent message) {
        // Only type-1 events whose position is a valid page index move the pager. For example,
        // with four pages a position of 4 is ignored.
        if (message != null
                && message.getType() == 1
                && fragments.size() > message.getPos()) {
            mBinding.tabVp.setCurrentItem(message.getPos());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        EventBus.getDefault().unregister(this);
    }
}
