/*
 * Bottom dialog with a close icon that only dismisses it and a details entry that dismisses it
 * first and then opens MustReadActivity through its static launcher, using the dialog's context.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenravik.base.base.BaseCommonBottomDialog;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.min.MustReadActivity;

public class ExplanationDialog extends BaseCommonBottomDialog<ViewDataBinding> {

    public ExplanationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        findViewById(R.id.colseIv).setOnClickListener(view -> dismiss());
        findViewById(R.id.detailsTv).setOnClickListener(view -> {
            dismiss();
            MustReadActivity.showMustReadActivity(getContext());
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_explanation;
    }
}
