/*
 * Lists the merchants for a category name, with an ad banner header, pull-to-refresh, load-more
 * and follow toggling. On the first resume while the fragment is not hidden, lazyInit wires the
 * listeners and registers the observers if mDataList has none. It then requests the banner and
 * page 1 and registers with EventBus. Results flow back through LiveData into mBeanLists, which
 * the adapter shares. Any AttentionEvent reloads page 1. onDestroyView resets isLoaded and mPage
 * and unregisters from EventBus, so each view has one register and one unregister.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.BannerExampleAdapter;
import com.zenravik.dhy.adapter.MoreMerchantsListAdapter;
import com.zenravik.dhy.bean.event.AttentionEvent;
import com.zenravik.dhy.databinding.FragmentMoreMerchantsListBinding;
import com.zenravik.dhy.databinding.ItmeMoreMerchantsListTopBinding;
import com.zenravik.dhy.ui.home.model.MoreMerchantsListViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreMerchantsListFragment extends BaseFragment<MoreMerchantsListViewModel, FragmentMoreMerchantsListBinding> {

    public static MoreMerchantsListFragment newInstance(String cateName) {
        MoreMerchantsListFragment moreMerchantsListFragment = new MoreMerchantsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cateName", cateName);
        moreMerchantsListFragment.setArguments(bundle);
        return moreMerchantsListFragment;
    }

    private boolean isLoaded = false; //防止重复初始化

    private List<MerchantListBean.UserListBean> mBeanLists;
    private MoreMerchantsListAdapter mAdapter;
    /**
     * Inflated once in initData and added as the adapter header; the banner observer configures
     * its banner.
     */
    private ItmeMoreMerchantsListTopBinding topBinding;
    private int mPage = 1;
    private String mCateName;

    @Override
    protected MoreMerchantsListViewModel bindModel() {
        return getViewModel(MoreMerchantsListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_merchants_list;
    }

    @Override
    protected void initData() {
        mCateName = getArguments().getString("cateName");
        mBeanLists = new ArrayList<>();
        mAdapter = new MoreMerchantsListAdapter(mBeanLists);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listRv.setAdapter(mAdapter);

        topBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.itme_more_merchants_list_top, null, false);
        mAdapter.addHeaderView(topBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded && !isHidden()) {//初始化过了就不在初始化
            lazyInit();
            isLoaded = true;
        }
    }

    private void lazyInit() {
        lazyInitClick();
        // Observers live on the fragment lifecycle, so re-adding them for a recreated view would
        // process each result twice.
        if (!mViewModel.mDataList.hasObservers()) lazyInitMonitor();

        mViewModel.getBanner(mCateName);
        mViewModel.getMerchantNews(mCateName, mPage);
        // isLoaded limits this to once per view, matching the single unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    private void lazyInitClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts at page 1, which makes the data observer replace the list.
            mPage = 1;
            mViewModel.getMerchantNews(mCateName, mPage);
        });

        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage ++ ;
            mViewModel.getMerchantNews(mCateName, mPage);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> MerchantInfoActivity.showMerchantInfoActivity(getContext(), mBeanLists.get(position).getId()));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            if (view.getId() == R.id.focusLl) {
                showLoadingDialog();
                // Passing the bean itself lets the success observer change it in place without
                // looking up a position.
                mViewModel.setFocus(mBeanLists.get(position).getId(), mBeanLists.get(position));
            }
        });
    }

    private void lazyInitMonitor() {
        mViewModel.mBannerList.observe(this, bean -> {
            // With no ads the banner is hidden and left unconfigured.
            if (bean.getAd_list().size() == 0) {
                topBinding.banner.setVisibility(View.GONE);
            } else {
                topBinding.banner.setVisibility(View.VISIBLE);
                topBinding.banner.addBannerLifecycleObserver(MoreMerchantsListFragment.this)//添加生命周期观察者
                        .setAdapter(new BannerExampleAdapter(bean.getAd_list()))
                        .setIndicator(new CircleIndicator(getContext()));
                topBinding.banner.setOnBannerListener((data, position) -> {
                    // Ads whose user id is empty or "0" do nothing. An id starting with "D" opens
                    // a dynamic with the prefix removed, e.g. "D42" opens "42", and any other id
                    // opens that merchant.
                    if (!TextUtils.isEmpty(bean.getAd_list().get(position).getUser_id()) && !TextUtils.equals(bean.getAd_list().get(position).getUser_id(), "0")) {
                        String  user_id = bean.getAd_list().get(position).getUser_id();

                        if (user_id.startsWith("D")) {//动态
                            DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), user_id.substring(1));
                        } else { //商家
                            MerchantInfoActivity.showMerchantInfoActivity(getContext(), user_id);

                        }
                    }
                });

            }
        });

        mViewModel.mDataList.observe(this, data -> {

            if (mPage == 1) {
                // Clears an earlier no-more-data state, so load-more works again after a refresh
                // or an AttentionEvent reload.
                mBinding.listSrl.setNoMoreData(false);
                mBeanLists.clear();
                mBeanLists.addAll(data.getUser_list());
                mAdapter.setList(mBeanLists);
            } else {
                mAdapter.addData(data.getUser_list());
            }

            // An empty page ends paging; otherwise the footer just stops loading.
            if (data.getUser_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            // Called on every result, whether the request came from a refresh or a load-more.
            mBinding.listSrl.finishRefresh();
        });

        mViewModel.mError.observe(this, s -> {
            // Only a load-more failure rolls back the page, e.g. a failed page 4 leaves mPage at 3
            // for the next attempt.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
            dismissDialog();
        });

        mViewModel.mFocusSuccess.observe(this, bean -> {
            dismissDialog();
            if (bean != null) {
                // "1" flips to "0" and any other value to "1"; no position is known here, so the
                // whole list is redrawn.
                bean.setUser_follow(TextUtils.equals(bean.getUser_follow(), "1") ? "0" : "1");
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }


    //刷新关注
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        // Any posted event discards the current pages and reloads from page 1, the same as a
        // pull-to-refresh.
        if (event != null) {
            mPage = 1;
            mViewModel.getMerchantNews(mCateName, mPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        mPage = 1;
        // Pairs with the register in lazyInit.
        EventBus.getDefault().unregister(this);
    }

}
