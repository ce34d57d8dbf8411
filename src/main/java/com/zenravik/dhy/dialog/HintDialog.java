/*
 * Warning dialog saying a merchant may soon stop promoting on the platform. initView builds the
 * message as three colored spans. The confirm button closes the dialog and reports back through an
 * optional listener.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.zenravik.base.base.BaseDialog;
import com.zenravik.dhy.R;

public class HintDialog extends BaseDialog {

    private onTextClick click;
    public void setClick(onTextClick click) {
        this.click = click;
    }

    public HintDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Each setForegroundColor applies to the segment appended just before it, so only the
        // middle word gets the accent color; create() applies the result to the view.
        SpanUtils.with(findViewById(R.id.contentTv))
                .append("该商家")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_999999))
                .append("近期")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_67cfc9))
                .append("可能会退出平台推广，请谨慎交易!如果喜欢Ta的产品也可以提醒Ta继续推广。")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_999999))
                .create();
        findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        findViewById(R.id.openTv).setOnClickListener(view -> {
            // Dismiss happens before the null check, so confirm closes the dialog even with no
            // listener set.
            dismiss();
            if (click != null) {
                // The button always reports 1; no other value is sent from this dialog.
                click.onClick(1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hint;
    }
    public interface onTextClick {
        void onClick(int type);
    }
}
