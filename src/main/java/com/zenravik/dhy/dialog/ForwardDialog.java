/*
 * Confirmation dialog whose cancel button always closes it and whose open button hands control to
 * the onTextClick listener.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;

import com.zenravik.base.base.BaseDialog;
import com.zenravik.dhy.R;

public class ForwardDialog extends BaseDialog {
    private onTextClick click;
    public void setClick(onTextClick click) {
        this.click = click;
    }

    public ForwardDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        findViewById(R.id.openTv).setOnClickListener(view -> {
            // With no listener set, tapping open does nothing at all, not even closing the dialog;
            // when a listener is set, the dialog closes before the callback runs.
            if (click != null) {
                dismiss();
                click.onClick();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_forward;
    }
    public interface onTextClick {
        void onClick();
    }
}
