/*
 * Shows one user's items in a two-column staggered grid, fetching page 1 the first time the
 * fragment resumes while not hidden, and a further page on each load-more. lazyInit wires the
 * click listeners, registers the LiveData observers if mDataList has none yet, and then makes the
 * request. The observers merge each page into mMaterialBeans, which the adapter shares, and flip
 * an item's favourite flag when a collect call succeeds. onDestroyView resets isLoaded and mPage,
 * so a recreated view starts again from page 1.
 */
package com.zenravik.dhy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenravik.base.base.BaseFragment;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.MaterialAdapter;
import com.zenravik.dhy.databinding.FragmentMerchantInfoBinding;
import com.zenravik.dhy.ui.home.model.MerchantInfoViewModel;
import com.zenravik.dhy.ui.login.LoginActivity;
import com.zenravik.dhy.ui.material.MaterialDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MerchantInfoToFragment extends BaseFragment<MerchantInfoViewModel, FragmentMerchantInfoBinding> {

    public static MerchantInfoToFragment newInstance(String userId) {
        MerchantInfoToFragment merchantInfoToFragment = new MerchantInfoToFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        merchantInfoToFragment.setArguments(bundle);
        return merchantInfoToFragment;
    }

    /**
     * Set after the first lazyInit and cleared in onDestroyView, so listeners and the first
     * request happen once per view.
     */
    private boolean isLoaded = false; //防止重复初始化

    /**
     * The adapter is built on this same list instance, so click positions index straight into it.
     */
    private List<HomeListBean.DynamicListBean> mMaterialBeans;
    private MaterialAdapter mMaterialAdapter;
    /**
     * Page of the latest request; the data observer replaces the list when this is 1 and appends
     * for any larger value.
     */
    private int mPage = 1;
    private String mUserId;
    private View emptyView;

    @Override
    protected MerchantInfoViewModel bindModel() {
        return getViewModel(MerchantInfoViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_info;
    }

    @Override
    protected void initData() {
        // Relies on the arguments bundle that newInstance attaches.
        mUserId = getArguments().getString("userid");
        mMaterialBeans = new ArrayList<>();
        mMaterialAdapter = new MaterialAdapter(mMaterialBeans);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.listRv.setLayoutManager(layoutManager);
        mBinding.listRv.setAdapter(mMaterialAdapter);

        // Inflated without a parent; it only reaches the adapter after the first result arrives.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.find_empty_view, null, false);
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
        // Observers are bound to the fragment lifecycle rather than the view, so without this
        // guard a recreated view would add a second set and every result would be handled twice.
        if (!mViewModel.mDataList.hasObservers()) lazyInitMonitor();
        mViewModel.getHomeData(mPage, "素材", mUserId);
    }

    private void lazyInitClick() {

        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; the error observer rolls it back if this load-more
            // fails.
            mPage ++;
            mViewModel.getHomeData(mPage, "素材", mUserId);
        });

        mMaterialAdapter.setOnItemClickListener((adapter, view, position) -> MaterialDetailsActivity.showMaterialDetailsActivity(getContext(), mMaterialBeans.get(position).getId()));
        mMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks need a stored token; without one the login screen opens and nothing
            // else happens.
            if (TextUtils.isEmpty(MMKVUtils.getToken())) {
                LoginActivity.showLoginActivity(getContext());
                return;
            }
            if (view.getId() == R.id.collectIv) {
                showLoadingDialog();
                // The position travels through the view model so the success observer knows which
                // item to toggle.
                mViewModel.setCollect(mMaterialBeans.get(position).getId(), position);
            }
        });

    }

    private void lazyInitMonitor() {

        mViewModel.mDataList.observe(this, data -> {
            if (mPage == 1) {
                mMaterialBeans.clear();
                mMaterialBeans.addAll(data.getDynamic_list());
                mMaterialAdapter.setList(mMaterialBeans);
            } else {
                mMaterialAdapter.addData(data.getDynamic_list());
            }

            // An empty page ends paging, e.g. if page 3 returns 0 items, load-more is switched
            // off.
            if (data.getDynamic_list().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            // Set on every result; the adapter shows it only while the list is empty.
            mMaterialAdapter.setEmptyView(emptyView);
        });

        mViewModel.mErrorData.observe(this, s -> {
            dismissDialog();
            // Only a failed load-more is undone, e.g. mPage 3 failing drops back to 2, so the next
            // pull asks for page 3 again.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishLoadMore();
        });

        mViewModel.mCollectSuccess.observe(this, position -> {
            dismissDialog();
            // Toggled locally with no refetch: "1" becomes "0", and any other value becomes "1".
            if (TextUtils.equals(mMaterialBeans.get(position).getIs_fav(), "1")) {
                mMaterialBeans.get(position).setIs_fav("0");
            } else {
                mMaterialBeans.get(position).setIs_fav("1");
            }
            mMaterialAdapter.notifyItemChanged(position);
        });

    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initMonitor() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
        mPage = 1;
    }
}
