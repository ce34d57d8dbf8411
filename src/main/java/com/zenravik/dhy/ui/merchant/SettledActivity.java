/*
 * Merchant onboarding screen with two tabs: a showcase tab of two icon grids, and an application
 * tab whose phone and WeChat values live in the view model. initData fills both grids from fixed
 * lists and opens on the showcase tab. initClick registers the tab switches, the inquiry link and
 * the submit action through the view model's onDelayClick. initMonitor closes the loading dialog
 * when the view model reports an apply result, and shows a success dialog when that result is "1".
 * The current tab is held only in the two tab views' selected flags and in four views' visibility,
 * so every path that switches tabs must set all of them together.
 */
package com.zenravik.dhy.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.SettledBean;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.MyApplication;
import com.zenravik.dhy.R;
import com.zenravik.dhy.adapter.SettledAdapter;
import com.zenravik.dhy.databinding.ActivitySettledBinding;
import com.zenravik.dhy.dialog.SubmittedSuccessfullyDialog;
import com.zenravik.dhy.ui.merchant.model.SettledViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 入驻商家
 */
public class SettledActivity extends BaseActivity<SettledViewModel, ActivitySettledBinding> {
    /**
     * The first list and adapter feed the ten-item grid in lisetRv1, and the second pair feeds the
     * six-item grid in lisetRv2. All four are set only in initData.
     */
    private SettledAdapter mAdapter1;
    private SettledAdapter mAdapter2;
    private List<SettledBean> mSettled1;
    private List<SettledBean> mSettled2;

    /**
     * Starts this screen with no extras, and the screen reads nothing from its intent.
     */
    public static void showSettledActivity(Context context) {
        Intent intent = new Intent(context, SettledActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the layout adjust when the soft keyboard opens, so the application
        // form's inputs stay reachable.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_settled;
    }

    @Override
    protected SettledViewModel bindModel() {
        return getViewModel(SettledViewModel.class);
    }

    @Override
    protected void initData() {
        mSettled1 = new ArrayList<>();
        mAdapter1 = new SettledAdapter(mSettled1);
        mSettled1.add(new SettledBean("鞋靴", R.drawable.ic_settled_1));
        mSettled1.add(new SettledBean("服装", R.drawable.ic_settled_2));
        mSettled1.add(new SettledBean("箱包", R.drawable.ic_settled_3));
        mSettled1.add(new SettledBean("表业", R.drawable.ic_settled_4));
        mSettled1.add(new SettledBean("饰品", R.drawable.ic_settled_5));
        mSettled1.add(new SettledBean("皮带", R.drawable.ic_settled_6));
        mSettled1.add(new SettledBean("美妆", R.drawable.ic_settled_7));
        mSettled1.add(new SettledBean("潮物", R.drawable.ic_settled_8));
        mSettled1.add(new SettledBean("文玩", R.drawable.ic_settled_9));
        mSettled1.add(new SettledBean("数码", R.drawable.ic_settled_10));
        // Five columns over ten items gives two full rows.
        mBinding.lisetRv1.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.lisetRv1.setAdapter(mAdapter1);

        mSettled2 = new ArrayList<>();
        mSettled2.add(new SettledBean("自动发布", R.drawable.ic_settled_to_1));
        mSettled2.add(new SettledBean("线上引流", R.drawable.ic_settled_to_2));
        mSettled2.add(new SettledBean("精准客户", R.drawable.ic_settled_to_3));
        mSettled2.add(new SettledBean("VIP标识", R.drawable.ic_settled_to_4));
        mSettled2.add(new SettledBean("VIP客户", R.drawable.ic_settled_to_5));
        mSettled2.add(new SettledBean("多渠道", R.drawable.ic_settled_to_6));
        mAdapter2 = new SettledAdapter(mSettled2);
        // Three columns over six items gives two full rows.
        mBinding.lisetRv2.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.lisetRv2.setAdapter(mAdapter2);

        // Opens on the showcase tab, in the same state the settledTv click handler produces.
        mBinding.settledTv.setSelected(true);
        mBinding.applyTv.setSelected(false);
        mBinding.settledLl.setVisibility(View.VISIBLE);
        mBinding.applyLl.setVisibility(View.GONE);
        mBinding.inquiryTv.setVisibility(View.VISIBLE);
        mBinding.submitTv.setVisibility(View.GONE);

        // Exposes the view model to the layout's binding expressions.
        mBinding.setMModel(mViewModel);

        // The app-wide flag decides whether the inquiry button shows on the showcase tab. The same
        // check runs again whenever that tab is reselected.
        if (MyApplication.getShowRuZhu()) {
            mBinding.inquiryTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.inquiryTv.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.settledTv, o -> {
            mBinding.settledTv.setSelected(true);
            mBinding.applyTv.setSelected(false);
            mBinding.settledLl.setVisibility(View.VISIBLE);
            mBinding.applyLl.setVisibility(View.GONE);
            if (MyApplication.getShowRuZhu()) {
                mBinding.inquiryTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.inquiryTv.setVisibility(View.GONE);
            }
            mBinding.submitTv.setVisibility(View.GONE);
        });
        // The application tab always hides the inquiry button, whatever the flag, and shows the
        // submit button in its place.
        mViewModel.onDelayClick(mBinding.applyTv, o -> {
            mBinding.settledTv.setSelected(false);
            mBinding.applyTv.setSelected(true);
            mBinding.settledLl.setVisibility(View.GONE);
            mBinding.applyLl.setVisibility(View.VISIBLE);
            mBinding.inquiryTv.setVisibility(View.GONE);
            mBinding.submitTv.setVisibility(View.VISIBLE);
        });

        mViewModel.onDelayClick(mBinding.inquiryTv, o -> InquiryActivity.showInquiryActivity(SettledActivity.this));

        // Checks the phone first, then WeChat. The first empty value shows its own toast and
        // stops. TextUtils.isEmpty treats null as empty, so a field that was never set also fails.
        mViewModel.onDelayClick(mBinding.submitTv, o -> {
            if (TextUtils.isEmpty(mViewModel.mPhoneData.getValue())) {
                BaseToast.showShort(getString(R.string.please_fill_in_your_mobile_number));
                return;
            }

            if (TextUtils.isEmpty(mViewModel.mWxData.getValue())) {
                BaseToast.showShort(getString(R.string.please_fill_in_your_wechat));
                return;
            }

            // The loading dialog opened here is closed only by the mApplyData observer, so the
            // view model must post a result even when the request fails.
            showLoadingDialog();
            mViewModel.apply();
        });

    }

    @Override
    protected void initMonitor() {
        mViewModel.mApplyData.observe(this, s -> {
            dismissDialog();
            // Any value other than "1", null included, only dismisses the loading dialog and shows
            // nothing.
            if (TextUtils.equals(s, "1")) {
                SubmittedSuccessfullyDialog submittedSuccessfullyDialog = new SubmittedSuccessfullyDialog(SettledActivity.this);
                submittedSuccessfullyDialog.setTitle(getString(R.string.we_will_contact_you_as_soon_as_possible));
                submittedSuccessfullyDialog.setSure(getString(R.string.understood));
                // The dialog cannot be cancelled, so the only way out is its confirm button, which
                // finishes this activity.
                submittedSuccessfullyDialog.setCancelable(false);
                submittedSuccessfullyDialog.setClick(() -> {
                    finish();
                });
                submittedSuccessfullyDialog.show();
                submittedSuccessfullyDialog.setSureColor(R.color.color_d78243);
            }
        });
    }

}
