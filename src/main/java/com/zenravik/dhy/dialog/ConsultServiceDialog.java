/*
 * Asks the user whether to go and add the contact passed in as content, by inserting that text
 * into the whether_to_go_to_add_s string resource. Confirming closes the dialog and then calls
 * InstallUtils.wxOpen, while cancel only closes it.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenravik.base.base.BaseDialog;
import com.zenravik.base.utils.InstallUtils;
import com.zenravik.dhy.R;

public class ConsultServiceDialog extends BaseDialog {
    private String mContent;
    private String mTitle;

    public ConsultServiceDialog(Context context, String content) {
        super(context);
        mContent = content;
    }

    public ConsultServiceDialog(Context context, String content, String title) {
        super(context);
        mContent = content;
        mTitle = title;
    }

    @Override
    protected void initView() {
        TextView content = findViewById(R.id.contentTv);
        TextView titleTv = findViewById(R.id.titleTv);
        TextView openTv = findViewById(R.id.openTv);
        // The title is optional: with the two-argument constructor, mTitle stays null, so the
        // layout's own title and open-button colour are kept. A non-empty title also recolours the
        // open button.
        if (!TextUtils.isEmpty(mTitle)) {
            titleTv.setText(mTitle);
            openTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_6fd2cc));
        }
        content.setText(String.format(context.getString(R.string.whether_to_go_to_add_s), mContent));
        findViewById(R.id.cancelTv).setOnClickListener(view -> dismiss());
        openTv.setOnClickListener(view -> {
            dismiss();
            InstallUtils.wxOpen(context);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_consult_service;
    }
}
