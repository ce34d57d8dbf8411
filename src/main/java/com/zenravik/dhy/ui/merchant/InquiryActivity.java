/*
 * Shows a pull-to-refresh list of customer service contacts loaded through the view model. Tapping
 * an online contact copies its wx value and opens a dialog. The adapter and the observers share
 * one list that is refilled in place.
 */
package com.zenravik.dhy.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.CustomerServiceBean;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.InquiryAdapter;
import com.zenravik.dhy.databinding.ActivityInquiryBinding;
import com.zenravik.dhy.dialog.ConsultServiceDialog;
import com.zenravik.dhy.ui.merchant.model.InquiryViewModel;

import java.util.ArrayList;
import java.util.List;

public class InquiryActivity extends BaseActivity<InquiryViewModel, ActivityInquiryBinding> {
    private InquiryAdapter mAdapter;
    /**
     * Same list object the adapter holds. Each response clears and refills it, and item clicks
     * index into it by position.
     */
    private List<CustomerServiceBean.ListBean> mCustomerBean;

    @Override
    protected InquiryViewModel bindModel() {
        return getViewModel(InquiryViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_inquiry;
    }

    public static void showInquiryActivity(Context context) {
        Intent intent = new Intent(context, InquiryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.Inquiry));
        mCustomerBean = new ArrayList<>();
        mAdapter = new InquiryAdapter(mCustomerBean);
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listRv.setAdapter(mAdapter);
        // Initial load. The result arrives through mServiceBean, which is observed in initClick.
        mViewModel.getCustomerService();

    }

    @Override
    protected void initClick() {
        mBinding.listSrl.setOnRefreshListener(refreshLayout -> {
            mViewModel.getCustomerService();
        });
        // The handlers below use mAdapter and mCustomerBean created in initData. Contents are
        // replaced rather than appended, so a refresh never duplicates rows.
        mViewModel.mServiceBean.observe(this, serviceBean -> {
            mCustomerBean.clear();
            mCustomerBean.addAll(serviceBean.getList());
            mAdapter.setList(mCustomerBean);
            mBinding.listSrl.finishRefresh();
        });
        // Failures also stop the refresh spinner, and the previous rows stay shown.
        mViewModel.mError.observe(this, s -> mBinding.listSrl.finishRefresh());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imLl) {
                // Only entries whose online value equals "1" respond. TextUtils.equals tolerates a
                // null value.
                if (TextUtils.equals(mCustomerBean.get(position).getOnline(), "1")) {
                    ClipboardUtils.copyText(mCustomerBean.get(position).getWx());
                    new ConsultServiceDialog(this, mCustomerBean.get(position).getWx()).show();
                }
            }
        });
    }

    @Override
    protected void initMonitor() {

    }
}
