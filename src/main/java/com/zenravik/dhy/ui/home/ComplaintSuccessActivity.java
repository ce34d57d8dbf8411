/*
 * Confirmation screen shown after a complaint is sent. The toolbar back action and the system back
 * key each finish ComplaintDetailsActivity and ComplaintActivity before closing this screen. The
 * user therefore lands on the screen that opened the complaint flow instead of the filled-in form.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityComplaintSuccessBinding;
import com.zenravik.dhy.ui.home.model.ComplaintSuccessViewModel;

public class ComplaintSuccessActivity extends BaseActivity<ComplaintSuccessViewModel, ActivityComplaintSuccessBinding> {

    public static void showComplaintSuccessActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, ComplaintSuccessActivity.class);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        // Finishing both earlier screens first keeps the form from reappearing once this one
        // closes.
        ActivityUtils.finishActivity(ComplaintDetailsActivity.class);
        ActivityUtils.finishActivity(ComplaintActivity.class);
        finish();
    }


    @Override
    public void onBackPressed() {
        ActivityUtils.finishActivity(ComplaintDetailsActivity.class);
        ActivityUtils.finishActivity(ComplaintActivity.class);
        finish();
    }

    @Override
    protected boolean initLeftClick() {
        return false;
    }

    @Override
    protected ComplaintSuccessViewModel bindModel() {
        return getViewModel(ComplaintSuccessViewModel.class);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.report_successful));
    }


    @Override
    protected void initMonitor() {

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complaint_success;
    }
}
