/*
 * Dialog that confirms a contact id was copied and offers to open the matching app. The
 * constructor's type picks the message and button texts, and the caller supplies the open action
 * through setClick.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenravik.base.base.BaseDialog;
import com.zenravik.dhy.R;

public class ContactDialog extends BaseDialog {
    /**
     * Listener type is declared in ForwardDialog, not the interface at the end of this class.
     */
    private ForwardDialog.onTextClick click;
    private TextView mMsgTv;
    private TextView mOpenTv;
    private int mType;
    public void setClick(ForwardDialog.onTextClick click) {
        this.click = click;
    }

    public ContactDialog(Context context, int type) {
        super(context);
        this.mType = type;
    }

    @Override
    protected void initView() {
        mMsgTv = findViewById(R.id.msgTv);
        mOpenTv = findViewById(R.id.openTv);

        // Only types 1 and 2 change the texts; any other value leaves whatever the layout defines.
        if (mType == 1) {
            mMsgTv.setText("微信号已复制");
            mOpenTv.setText("打开微信");
        } else if (mType == 2) {
            mMsgTv.setText("QQ号已复制");
            mOpenTv.setText("打开QQ");
        }
        findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        mOpenTv.setOnClickListener(view -> {
            // Without a listener the open button does nothing, not even dismiss; only cancel
            // closes the dialog then.
            if (click != null) {
                dismiss();
                click.onClick();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_contact;
    }
    public interface onTextClick {
        void onClick();
    }
}
