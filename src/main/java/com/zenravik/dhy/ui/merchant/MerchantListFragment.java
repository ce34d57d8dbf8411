/*
 * Shows one category's merchants in a four-column grid under an ad banner, loading both lazily the
 * first time the fragment resumes while visible. initData only reads the category and builds the
 * adapter. lazyInit then wires the clicks, registers the observers once, and requests the banner
 * and page 1. onDestroyView resets isLoaded and mPage, so after the view is recreated the next
 * visible resume loads everything again from page 1. mPage is shared between the refresh and
 * load-more listeners and the list observer.
 */
package com.zenravik.dhy.ui.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.BannerExampleAdapter;
import com.zenravik.dhy.adapter.MerchantListAdapter;
import com.zenravik.dhy.databinding.FragmentMerchantListBinding;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.merchant.model.MerchantListViewModel;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class MerchantListFragment extends BaseFragment<MerchantListViewModel, FragmentMerchantListBinding> {
    /**
     * Guards lazyInit so that it runs once per view.
     */
    private boolean isLoaded = false;
    private String mCateName;
    private int mPage = 1;
    private MerchantListAdapter mAdapter;
    private List<MerchantListBean.UserListBean> mBeanLists;

    @Override
    protected MerchantListViewModel bindModel() {
        return getViewModel(MerchantListViewModel.class);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // The category from newInstance scopes every banner and list request and is passed on to
        // MerchantNewsActivity.
        mCateName = bundle.getString("cateName");


        mBeanLists = new ArrayList<>();
        mAdapter = new MerchantListAdapter(mBeanLists);
        mBinding.listRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.listRv.setAdapter(mAdapter);
    }

    /**
     * Stores the category in the arguments so that it survives fragment recreation.
     */
    public static MerchantListFragment newInstance(String cateName) {
        MerchantListFragment fragment = new MerchantListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cateName", cateName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the flag limits loading to the first
        // time; hidden fragments are skipped until they resume while shown.
        if (!isLoaded && !isHidden()) {
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        lazyInitClick();
        // If observers remain from an earlier lazyInit, they are not added again, so each emission
        // is handled once.
        if (!mViewModel.mDataList.hasObservers()) lazyInitMonitor();
        mViewModel.getBanner(mCateName);
        mViewModel.getMerchantList(mCateName, mPage);

    }

    /**
     * Empty because clicks are wired later in lazyInitClick.
     */
    @Override
    protected void initClick() {

    }

    /**
     * Empty because observers are registered later in lazyInitMonitor.
     */
    @Override
    protected void initMonitor() {

    }

    private void lazyInitClick() {
        // The guarantee and public-version entries open the same news screen, passing 1 or 2 with
        // the category.
        mViewModel.onDelayClick(mBinding.guaranteeLl, o -> {
            MerchantNewsActivity.showMerchantNewsActivity(getContext(), 1, mCateName);
        });
        mViewModel.onDelayClick(mBinding.publicVersionLl, o -> {
            MerchantNewsActivity.showMerchantNewsActivity(getContext(), 2, mCateName);
        });
        mViewModel.onDelayClick(mBinding.newMerchatLl, o -> {
            LatestMerchantActivity.showLatestMerchantActivity(getContext());

        });
        // Settling needs a login token first; only users whose level is "0" reach SettledActivity,
        // and the rest see a toast.
        mViewModel.onDelayClick(mBinding.settledLl, o -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            if (TextUtils.equals(MMKVUtils.getUserInfo().getLevel(), "0")) {
                SettledActivity.showSettledActivity(getContext());
            } else {
                BaseToast.showShort("您已入驻");
            }
        });
        // Refresh reloads the banner and page 1, while load-more fetches only the next list page.
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mViewModel.getBanner(mCateName);
            mPage = 1;
            mViewModel.getMerchantList(mCateName, mPage);
        });
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getMerchantList(mCateName, mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unlike the latest-merchant list, this opens the merchant by its id field, not by a
            // user id.
            MerchantInfoActivity.showMerchantInfoActivity(getContext(), mBeanLists.get(position).getId());
        });
    }

    private void lazyInitMonitor() {
        mViewModel.mBannerList.observe(this, bannerBean -> {
            // An empty ad list hides the banner entirely.
            if (bannerBean.getAd_list().size() == 0) {
                mBinding.banner.setVisibility(View.GONE);
            } else {
                mBinding.banner.setVisibility(View.VISIBLE);
                // The adapter and indicator are rebuilt on every banner emission.
                mBinding.banner.addBannerLifecycleObserver(this).setAdapter(new BannerExampleAdapter(bannerBean.getAd_list()))
                        .setIndicator(new CircleIndicator(getContext()));
                mBinding.banner.setOnBannerListener((data, position) -> {
                    // Entries with an empty or "0" user id ignore taps; for "D42", substring(1)
                    // passes "42" to the details screen.
                    if (!TextUtils.isEmpty(bannerBean.getAd_list().get(position).getUser_id()) && !TextUtils.equals(bannerBean.getAd_list().get(position).getUser_id(), "0")) {
                        String userId = bannerBean.getAd_list().get(position).getUser_id();
                        // ids prefixed with "D" point to a dynamic post instead of a merchant
                        if (userId.startsWith("D")) {
                            DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), userId.substring(1));
                        } else {
                            MerchantInfoActivity.showMerchantInfoActivity(getContext(), userId);

                        }
                    }
                });

            }
        });

        mViewModel.mDataList.observe(this, merchantListBean -> {
            // Same rule as the latest list: page 1 replaces the rows and later pages append.
            if (mPage == 1) {
                mBeanLists.clear();
                mBeanLists.addAll(merchantListBean.getUser_list());
                mAdapter.setList(mBeanLists);
            } else {
                mAdapter.addData(merchantListBean.getUser_list());
            }
            if (merchantListBean.getUser_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            mBinding.listSrl.finishRefresh();
        });
        mViewModel.mError.observe(this, s -> {
            // A failed load-more steps mPage back so the same page is retried.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The page counter is reset here too, because the next lazyInit requests whatever mPage
        // holds.
        isLoaded = false;
        mPage = 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_list;
    }

}
