/*
 * Shows merchants as swipeable tabs, one list page for all plus one per category, with a search
 * bar and a button that opens category selection. Set-up is lazy: lazyInit runs on the first
 * resume or unhide while visible, wires clicks and observers, asks the view model for categories
 * and registers for EventBus. The mProCate observer builds the pages and tab titles. The page
 * listener keeps mIndex on the shown tab for the selection screen, and a CategoryEvent of type 3
 * switches to the chosen page.
 */
package com.zenravik.dhy.ui.app;

import android.text.TextUtils;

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
import com.zenravik.dhy.databinding.FragmentMerchantBinding;
import com.zenravik.dhy.ui.app.model.MerchantViewModel;
import com.zenravik.dhy.ui.home.SearchActivity;
import com.zenravik.dhy.ui.home.SelectCategoryActivity;
import com.zenravik.dhy.ui.merchant.MerchantListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MerchantFragment extends BaseFragment<MerchantViewModel, FragmentMerchantBinding> {

    /**
     * Filled together with strings, index for index, by the mProCate observer; index 0 is the all
     * page, created with an empty category name.
     */
    private List<Fragment> fragments;
    private List<String> strings;
    /**
     * Index of the shown page, kept by onPageSelected and passed with 3 to SelectCategoryActivity.
     */
    private int mIndex = 0;
    /**
     * Guards lazyInit so it runs once per view: set after the first visible resume or unhide,
     * cleared in onDestroyView.
     */
    private boolean isLoaded = false;

    public static MerchantFragment newInstance() {
        return new MerchantFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant;
    }

    @Override
    protected MerchantViewModel bindModel() {
        return getViewModel(MerchantViewModel.class);
    }

    @Override
    protected void initData() {
        LogUtils.eTag("aaa", "MerchantFragment");
        fragments = new ArrayList<>();
        strings = new ArrayList<>();

        ImmersionBar.setTitleBarMarginTop(this, mBinding.topLl);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        String searches = MMKVUtils.getSearches();
        if(!TextUtils.isEmpty(searches)){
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
        LogUtils.dTag("aaa", "=======3" + !isLoaded + "=======" + !isHidden());

        if (!isLoaded && !isHidden()) {
            lazyInit();

            isLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!isLoaded && !isHidden()) {
            lazyInit();

            isLoaded = true;
        }
    }

    private void lazyInit() {
        LogUtils.dTag("aaa", "=======3======lazyInit");
        lazyInitClick();
        lazyInitMonitor();
        mViewModel.getProCate();

        EventBus.getDefault().register(this);
    }

    private void lazyInitClick() {
        //点击搜索
        mViewModel.onDelayClick(mBinding.topLl, view -> SearchActivity.showSearchActivity(getContext()));
    }

    private void lazyInitMonitor() {
        // The hasObservers check stops a repeat lazyInit from stacking a second observer, since
        // observers with the fragment as owner survive a destroyed view.
        if (!mViewModel.mProCate.hasObservers()) mViewModel.mProCate.observe(this, bean -> {
            fragments.add(MerchantListFragment.newInstance(""));
            strings.add("全部");
            for (ProCateBean.CateBean cateBean : bean.getCate()) {
                fragments.add(MerchantListFragment.newInstance(cateBean.getName()));
                strings.add(cateBean.getName());
            }

            // The child fragment manager ties the pages to this fragment, and the offscreen limit
            // keeps two pages on each side of the current one.
            FragAdapter mainAdapter = new FragAdapter(getChildFragmentManager(), fragments);
            mBinding.tabVp.setAdapter(mainAdapter);
            mBinding.tabVp.setCurrentItem(0);
            mBinding.tabVp.setOffscreenPageLimit(2);
            // Titles go in as an array in the same order as fragments, so tab i labels page i.
            mBinding.tabStl.setViewPager(mBinding.tabVp, strings.toArray(new String[strings.size()]));
        });
        // 点击图片跳转筛选商家页面
        mViewModel.onDelayClick(mBinding.moreIv, view ->
                SelectCategoryActivity.shwoSelectCategoryActivity(getContext(), mIndex, 3));
        // Only onPageSelected is used, to keep mIndex on the page being shown.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CategoryEvent event) {
        // Type 3 marks events for this screen. The position is checked against the page count, so
        // an index past the last page, or any index before categories arrive, is ignored.
        if (event != null && event.getType() == 3) {
            if (fragments.size() > event.getPos()) {
                mBinding.tabVp.setCurrentItem(event.getPos());
            }
        }
    }

    /**
     * Ends the EventBus subscription and clears isLoaded so a recreated view runs lazyInit again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;

        EventBus.getDefault().unregister(this);
    }
}
