/*
 * Two-button prompt dialog whose title and button texts can be set through chained setters at any
 * time. Each setter stores its value in a field and writes it to the view only once that view has
 * been found, and initView re-applies the stored values after looking the views up, so values set
 * before that are not lost. Taps on the cancel and confirm buttons are reported to an
 * OnSweetClickListener as index 1 or 2. A tap on the outer container dismisses the dialog without
 * notifying the listener, and the button handler itself never dismisses.
 */
package com.zenravik.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenravik.base.R;
import com.zenravik.base.base.BaseDialog;

/**
 * *******************************************************************************************************************
 * 类                名：PermissionDialog
 * 描                述：基础权限对话框
 * *******************************************************************************************************************
 */
public class PermissionDialog extends BaseDialog implements View.OnClickListener {
    /**
     * 标题文本
     */
    private TextView mTitleTv;
    /**
     * 按钮文本
     */
    private TextView mCancelTv, mDetermineTv;
    /**
     * 标题
     */
    private String mTitle;
    /**
     * 按钮文本
     */
    private String mCancel, mDetermine;
    /**
     * 取消按钮文本颜色
     */
    private int mColorCancelID;
    /**
     * 点击事件
     */
    private OnSweetClickListener onClick;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PermissionDialog(Context context) {
        // The view fields stay null until initView assigns them, which is why every setter checks
        // them for null before touching a view.
        super(context);
    }

    /**
     * 初始化组件
     */
    @Override
    protected void initView() {
        //标题
        mTitleTv = findViewById(R.id.two_button_title_tv);
        //取消按钮文本
        mCancelTv = findViewById(R.id.two_button_cancel_tv);
        //确定按钮文本
        mDetermineTv = findViewById(R.id.two_button_determine_tv);

        //取消按钮
        mCancelTv.setOnClickListener(this);
        //确定按钮点击
        mDetermineTv.setOnClickListener(this);

        //完整区域
        findViewById(R.id.two_button_cl).setOnClickListener(v -> dismiss());

        //设置文本
        setTitle(mTitle);
        // A stored colour resource ID of 0 means no colour was given, so the one-argument
        // setCancel is used and the layout's own text colour is kept.
        if (mColorCancelID != 0) {
            setCancel(mCancel, mColorCancelID);
        } else {
            setCancel(mCancel);
        }
        setDetermine(mDetermine);
    }

    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_button;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public PermissionDialog setTitle(String title) {
        this.mTitle = title;

        // Before initView the view is null and only mTitle is kept, to be applied there; a null or
        // empty title leaves the layout's existing text unchanged.
        if (mTitleTv != null) {
            //标题
            if (!TextUtils.isEmpty(title)) {
                mTitleTv.setText(title);
            }
        }

        return this;
    }

    /**
     * 设置取消文本
     *
     * @param cancel 取消文本
     */
    public PermissionDialog setCancel(String cancel) {
        this.mCancel = cancel;

        // Same deferred pattern as setTitle: an empty or null cancel text keeps whatever text the
        // layout already shows.
        if (mCancelTv != null) {
            //取消文本
            if (!TextUtils.isEmpty(cancel)) {
                mCancelTv.setText(cancel);
            }
        }

        return this;
    }

    /**
     * 设置取消文本
     *
     * @param cancel  取消文本
     * @param colorId 取消文本颜色
     */
    public PermissionDialog setCancel(String cancel, int colorId) {
        this.mCancel = cancel;
        // colorId is a colour resource ID, not a colour value; it is stored so initView can pick
        // the two-argument overload and reapply it.
        this.mColorCancelID = colorId;

        if (mCancelTv != null) {
            //取消文本
            if (!TextUtils.isEmpty(cancel)) {
                mCancelTv.setText(cancel);
                // The colour is applied only together with non-empty text, so with an empty cancel
                // string neither text nor colour changes.
                mCancelTv.setTextColor(ContextCompat.getColor(context, colorId));
            }
        }
        return this;
    }

    /**
     * 设置确定文本
     *
     * @param determine 确定文本
     */
    public PermissionDialog setDetermine(String determine) {
        this.mDetermine = determine;

        // An empty or null confirm text leaves the layout's default text in place.
        if (mDetermineTv != null) {
            //确定文本
            if (!TextUtils.isEmpty(determine)) {
                mDetermineTv.setText(determine);
            }
        }

        return this;
    }

    /**
     * 设置点击事件
     *
     * @param onClick 点击事件
     */
    public PermissionDialog setOnSweetClickListener(OnSweetClickListener onClick) {
        // Only one listener is kept: a later call replaces the earlier one, and passing null turns
        // button reporting off.
        this.onClick = onClick;

        return this;
    }

    /**
     * 单击事件
     *
     * @param view 控件
     */
    @Override
    public void onClick(View view) {
        //取消
        if (view.getId() == R.id.two_button_cancel_tv) {
            // Cancel reports index 1; with no listener nothing happens, and in both cases the
            // dialog stays open until the listener dismisses it.
            if (onClick != null) {
                onClick.onClick(1);
            }
            //确定
        } else if (view.getId() == R.id.two_button_determine_tv) {
            // Confirm reports index 2, under the same null check and without dismissing.
            if (onClick != null) {
                onClick.onClick(2);
            }
        }
    }

    /**
     * 两个按钮点击事件
     */
    public interface OnSweetClickListener {
        /**
         * 单击事件
         *
         * @param index 按钮下标(1：取消，2：确定)
         */
        void onClick(int index);
    }
}
