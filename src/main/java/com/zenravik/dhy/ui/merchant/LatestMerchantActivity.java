/*
 * Shows a paged list of the latest merchants with pull-to-refresh and load-more. mPage records the
 * page last requested, and the list observer uses it to choose between replacing and appending
 * rows. Tapping a row opens the merchant's info screen when it has a usable user id.
 */
package com.zenravik.dhy.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.LatestMerchantBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.LatestMerchantAdapter;
import com.zenravik.dhy.databinding.ActivityLatesMerchantBinding;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;
import com.zenravik.dhy.ui.merchant.model.LatestMerchantViewModel;

import java.util.ArrayList;
import java.util.List;

public class LatestMerchantActivity extends BaseActivity<LatestMerchantViewModel, ActivityLatesMerchantBinding> {
    private LatestMerchantAdapter mAdapter;
    private List<LatestMerchantBean.ListBean> mListBeans;
    /**
     * Page numbers start at 1: refresh resets the value, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int mPage = 1;

    @Override
    protected LatestMerchantViewModel bindModel() {
        return getViewModel(LatestMerchantViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_lates_merchant;
    }

    public static void showLatestMerchantActivity(Context context) {
        Intent intent = new Intent(context, LatestMerchantActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.latest_merchant));
        mListBeans = new ArrayList<>();
        mAdapter = new LatestMerchantAdapter(mListBeans);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        // The first page is requested as soon as the views are set up.
        mViewModel.getLatestMerchant(mPage);

    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            mViewModel.getLatestMerchant(mPage);
        });
        mBinding.listSrl.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            mViewModel.getLatestMerchant(mPage);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows whose user id is empty or "0" do nothing when tapped.
            if (!TextUtils.isEmpty(mListBeans.get(position).getUser_id()) && !TextUtils.equals(mListBeans.get(position).getUser_id(), "0")) {
                MerchantInfoActivity.showMerchantInfoActivity(this, mListBeans.get(position).getUser_id());
            }
        });

    }

    @Override
    protected void initMonitor() {
        mViewModel.mDataList.observe(this, latestMerchantBean -> {
            // Page 1 rebuilds the backing list, while later pages are appended through the
            // adapter.
            if (mPage == 1) {
                mListBeans.clear();
                mListBeans.addAll(latestMerchantBean.getList());
                mAdapter.setList(mListBeans);
            } else {
                mAdapter.addData(latestMerchantBean.getList());
            }
            // An empty page stops further load-more; for example, if page 3 returns 0 items, the
            // footer shows that there is no more data.
            if (latestMerchantBean.getList().size() == 0) {
                mBinding.listSrl.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.listSrl.finishLoadMore();
            }
            mBinding.listSrl.finishRefresh();
        });

        mViewModel.mError.observe(this, s -> {
            // Only a failed load-more rolls mPage back, so the next pull asks for the same page
            // again; a failed refresh leaves it at 1.
            if (mBinding.listSrl.isLoading()) mPage--;
            mBinding.listSrl.finishRefresh();
            mBinding.listSrl.finishLoadMore();
        });
    }

}
