/*
 * Shows a dialog with a title and a text field prefilled with initial content, and hands the
 * trimmed text to a listener when the user confirms. The constructor stores the three strings and
 * initView applies them to the layout. The hint string has two jobs: it is the field's hint and
 * also the toast shown when the user confirms a blank entry. Cancel only closes the dialog, and
 * confirming with no listener set closes it and drops the text.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zenravik.base.base.BaseToDialog;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.R;

public class TwoButtonInputToDialog extends BaseToDialog {

    /**
     * mTihi is used twice: as the field's hint, and as the toast text when the confirmed input is
     * blank.
     */
    private String mTitle, mTihi, mContent;

    /**
     * 带取消和确定按钮的输入框
     *
     * @param mContent 输入框初始内容
     */
    public TwoButtonInputToDialog(Context context, String mTitle, String mTihi, String mContent) {
        super(context);
        this.mTitle = mTitle;
        this.mTihi = mTihi;
        this.mContent = mContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_input_to;
    }

    @Override
    protected void initView() {
        final EditText contentEt = this.findViewById(R.id.contentTv);
        TextView titleTv = this.findViewById(R.id.titleTv);
        contentEt.setHint(mTihi);
        titleTv.setText(mTitle);
        contentEt.setText(mContent);
        this.findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        this.findViewById(R.id.openTv).setOnClickListener(view -> {
            // The check runs on the trimmed text, so input of only spaces counts as empty and the
            // dialog stays open.
            if (TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                BaseToast.showShort(mTihi);
                return;
            }
            dismiss();
            // The listener is read at click time, so setClick may be called after construction or
            // after show.
            if (click != null) {
                dismiss();
                KeyboardUtils.hideSoftInput(contentEt);
                // The listener gets the trimmed text, so " abc " arrives as "abc".
                click.onClick(contentEt.getText().toString().trim());

            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private onTextClick click;

    public void setClick(onTextClick click) {
        this.click = click;
    }

    public interface onTextClick {
        void onClick(String data);
    }

}
