/*
 * General two-button dialog that shows content supplied by the caller and a caller-supplied label
 * on the confirm button. Either button closes the dialog and then reports a type code to the
 * optional onTextClick listener.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenravik.base.base.BaseDialog;
import com.zenravik.dhy.R;

public class TwoButtonDialog extends BaseDialog {
    private onTextClick click;
    private String mContent;
    private String mSure;

    public TwoButtonDialog(Context context, String content, String sure) {
        super(context);
        this.mContent = content;
        this.mSure = sure;
    }

    public void setClick(onTextClick click) {
        this.click = click;
    }

    @Override
    protected void initView() {
        TextView contentTv = findViewById(R.id.contentTv);
        TextView openTv = findViewById(R.id.openTv);
        contentTv.setText(mContent);
        openTv.setText(mSure);
        // Cancel reports 1 and open reports 2; both close the dialog before calling back, and with
        // no listener set they only close it.
        findViewById(R.id.cancelTv).setOnClickListener(view -> {
            dismiss();
            if (click != null) {
                click.onClick(1);
            }
        });
        findViewById(R.id.openTv).setOnClickListener(view -> {
            dismiss();
            if (click != null) {
                click.onClick(2);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two;
    }
    public interface onTextClick {
        void onClick(int type);
    }
}
