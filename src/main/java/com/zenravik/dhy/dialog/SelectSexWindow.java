/*
 * Bottom sheet offering two choices and a cancel button. The listener passed to the constructor
 * receives 1 or 2, depending on which choice was tapped. Every button first dismisses the sheet.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;

import com.zenravik.base.base.BaseCommonBottomDialog;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.DialogSelectSexBinding;

public class SelectSexWindow extends BaseCommonBottomDialog<DialogSelectSexBinding> {
    private OnSexClick onSexClick;

    public SelectSexWindow(Context context, OnSexClick onSexClick) {
        super(context);
        this.onSexClick = onSexClick;
    }

    @Override
    protected void initView() {
        // photographTv maps to value 1 and selectTv to value 2; callers rely on this mapping.
        findViewById(R.id.photographTv).setOnClickListener(view -> {
            dismiss();
            if (onSexClick != null) {
                onSexClick.onSexType(1);
            }
        });
        findViewById(R.id.selectTv).setOnClickListener(view -> {
            dismiss();
            if (onSexClick != null) {
                onSexClick.onSexType(2);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_sex;
    }
    public interface OnSexClick {
        void onSexType(int sex);
    }
}
