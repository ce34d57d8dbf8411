/*
 * Bottom sheet that offers two image sources; each choice closes the sheet and reports a code to
 * the OnPhotoClick passed to the constructor, while cancel only closes it.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;

import com.zenravik.base.base.BaseCommonBottomDialog;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.DialogSelectImageBinding;

public class SelectImageWindow extends BaseCommonBottomDialog<DialogSelectImageBinding> {
    /**
     * May be null, in which case both choices only close the sheet.
     */
    private OnPhotoClick onPhotoClick;

    public SelectImageWindow(Context context, OnPhotoClick onPhotoClick) {
        super(context);
        this.onPhotoClick = onPhotoClick;
    }

    @Override
    protected void initView() {
        findViewById(R.id.photographTv).setOnClickListener(view -> {
            dismiss();
            if (onPhotoClick != null) {
                onPhotoClick.onPhotoType(1);
            }
        });
        findViewById(R.id.selectTv).setOnClickListener(view -> {
            dismiss();
            if (onPhotoClick != null) {
                onPhotoClick.onPhotoType(2);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(view -> dismiss());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_image;
    }
    /**
     * photoType is 1 for photographTv and 2 for selectTv.
     */
    public interface OnPhotoClick {
        void onPhotoType(int photoType);
    }
}
