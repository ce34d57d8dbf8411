/*
 * Shows one of two static images under a two-tab header. The left tab is highlighted at start, and
 * tapping either tab colours its label, shows its underline, dims the other tab and swaps the
 * image. No view model data is observed.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityMustReadBinding;
import com.zenravik.dhy.ui.min.model.MustReadViewModel;

/**
 * @description 必读
 */
public class MustReadActivity extends BaseActivity<MustReadViewModel, ActivityMustReadBinding> {

    public static void showMustReadActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MustReadActivity.class));
    }

    @Override
    protected MustReadViewModel bindModel() {
        return getViewModel(MustReadViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_must_read;
    }

    @Override
    protected void initData() {
        // This initial state is the same as what a tap on the left tab sets, so the screen opens
        // on the left tab.
        mBinding.leftTv.setTextColor(ContextCompat.getColor(this, R.color.color_39ddd3));
        mBinding.leftV.setVisibility(View.VISIBLE);
        mBinding.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        mBinding.rightV.setVisibility(View.INVISIBLE);
        mBinding.imageIv.setImageResource(R.drawable.ic_read_left);
    }

    @Override
    protected void initClick() {
        mViewModel.onDelayClick(mBinding.leftLl, view -> {
            mBinding.leftTv.setTextColor(ContextCompat.getColor(this, R.color.color_39ddd3));
            mBinding.leftV.setVisibility(View.VISIBLE);
            mBinding.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.rightV.setVisibility(View.INVISIBLE);
            mBinding.imageIv.setImageResource(R.drawable.ic_read_left);
        });
        // Mirrors the left-tab handler with the colours and underline visibility swapped.
        mViewModel.onDelayClick(mBinding.rightLl, view -> {
            mBinding.leftTv.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBinding.leftV.setVisibility(View.INVISIBLE);
            mBinding.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_39ddd3));
            mBinding.rightV.setVisibility(View.VISIBLE);
            mBinding.imageIv.setImageResource(R.drawable.ic_read_right);
        });
    }

    /**
     * Left empty because the screen only switches between local images.
     */
    @Override
    protected void initMonitor() {
    }
}
