/*
 * Base for bottom-anchored dialogs whose content comes from a data-binding layout that each
 * subclass names. onCreate inflates that layout into mBinding, sets it as content, applies the
 * gravity and window animation from the overridable hooks, then calls initView so subclasses can
 * use the binding there. onStart stretches the window to the full screen width each time the
 * dialog is shown.
 */
package com.zenravik.base.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenravik.base.R;

/**
 * 底部弹出框
 */
public abstract class BaseCommonBottomDialog<T extends ViewDataBinding> extends Dialog {
    protected Context mContext;
    protected T mBinding;

    public BaseCommonBottomDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width is applied here rather than in onCreate, so it is set again on every show, after
        // the content view exists.
        setWidth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so mBinding stays null until onCreate runs; subclasses should
        // touch it only from initView onward.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
        getWindow().setGravity(getGravity());
        getWindow().setWindowAnimations(getAnimations());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();


    public void setWidth() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is changed; the height keeps whatever the style and layout give it.
        params.width = ScreenUtils.getScreenWidth();
        window.setAttributes(params);
    }


    protected int getAnimations() {
        return R.style.DialogAnimation;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    protected int getGravity() {
        return Gravity.BOTTOM;
    }


}
