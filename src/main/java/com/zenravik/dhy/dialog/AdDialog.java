/*
 * Shows an advertisement image in a dialog with a close button and an optional details link. The
 * constructor stores the image URL and a target id, and initView uses them to load the picture and
 * to decide whether the details link appears. When tapped, the link dismisses the dialog and opens
 * either a post page or a merchant page, depending on the id's prefix.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenravik.base.base.BaseDialog;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.home.DynamicDetailsActivity;
import com.zenravik.dhy.ui.home.MerchantInfoActivity;

public class AdDialog extends BaseDialog {
    private String mUrl;
    /**
     * Target id for the details link; a null or empty value hides that link.
     */
    private String mUserId;

    public AdDialog(Context context, String url, String userId ) {
        super(context);
        mUrl = url;
        mUserId = userId;
    }
    @Override
    protected void initView() {
        GlideEngine.createGlideEngine().loadImageApp(getContext(), mUrl, findViewById(R.id.bgRiv));
        findViewById(R.id.colseIv).setOnClickListener(view -> dismiss());
        // Hiding the link for an empty id keeps its click handler, which calls startsWith on the
        // id, from running without a target.
        if (TextUtils.isEmpty(mUserId)) {
            findViewById(R.id.detailsTv).setVisibility(View.GONE);
        } else {
            findViewById(R.id.detailsTv).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.detailsTv).setOnClickListener(view -> {
            dismiss();
            // ids starting with "D" open a dynamic post, others a merchant page
            if (mUserId.startsWith("D")) {
                // For example, "D42" opens the post screen with "42", since substring(1) removes
                // the prefix; "17" has no prefix and opens the merchant screen with "17".
                DynamicDetailsActivity.showDynamicDetailsActivity(getContext(), mUserId.substring(1));
            } else {
                MerchantInfoActivity.showMerchantInfoActivity(getContext(), mUserId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ad;
    }
}
