/*
 * Dialog with a title, one text field and cancel/confirm buttons for entering a single string. The
 * constructor takes the title, a hint and the initial text. initView uses them to fill the views.
 * On confirm, the trimmed input is checked and then handed to the listener set through setClick.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zenravik.base.base.BaseToDialog;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.R;

public class TwoButtonInputDialog extends BaseToDialog {
    private onTextClick click;
    private String mTitle;
    /**
     * Serves both as the input hint and as the toast shown when the input is blank.
     */
    private String mTihi;
    /**
     * Pre-filled text, so callers can edit an existing value.
     */
    private String mContent;

    public TwoButtonInputDialog(Context context, String title, String tipe, String content) {
        super(context);
        this.mTitle = title;
        this.mTihi = tipe;
        this.mContent = content;
    }

    public void setClick(onTextClick click) {
        this.click = click;
    }

    @Override
    protected void initView() {
        EditText contentTv = findViewById(R.id.contentTv);
        TextView titleTv = findViewById(R.id.titleTv);
        contentTv.setHint(mTihi);
        titleTv.setText(mTitle);
        contentTv.setText(mContent);
        findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        findViewById(R.id.openTv).setOnClickListener(view -> {
            // Trimming first means input of only spaces counts as empty; the dialog stays open and
            // shows the hint as a toast.
            if (TextUtils.isEmpty(contentTv.getText().toString().trim())) {
                BaseToast.showShort(mTihi);
                return;
            }
            dismiss();
            if (click != null) {
                dismiss();
                // The keyboard is hidden before the callback so it does not stay open over the
                // next screen.
                KeyboardUtils.hideSoftInput(contentTv);
                // The listener gets the trimmed text, for example " abc " becomes "abc".
                click.onClick(contentTv.getText().toString().trim());
            }
        });
    }

    @Override
    public void show() {
        super.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_input;
    }
    public interface onTextClick {
        void onClick(String content);
    }
}
