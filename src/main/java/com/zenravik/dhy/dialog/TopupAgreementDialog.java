/*
 * Builds an agreement prompt whose hint text embeds two tappable links, each opening
 * WebViewActivity with a page code: 1 for the first link and 2 for the second. Taps on two buttons
 * are forwarded to an onAgreementClick listener. The window width is narrowed to leave a fixed
 * margin on each side. The buttons never close the dialog themselves, so any closing is left to
 * the listener.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.zenravik.base.base.BaseDialog;
import com.zenravik.dhy.R;
import com.zenravik.dhy.ui.ad.WebViewActivity;

/**
 * Description: 充值协议弹窗
 */
public class TopupAgreementDialog extends BaseDialog {
    private TextView mAgreeTv;
    private TextView mRegestTv;
    private TextView mHint;
    /**
     * Checked for null on each tap, so setting it after the dialog is shown still works; while it
     * is null, both buttons do nothing.
     */
    private onAgreementClick agreementClick;
    LinearLayout mLinearLayout;

    public TopupAgreementDialog(Context context) {
        super(context);
    }
    public void setOnAgreementClick(onAgreementClick agreementClick){
        this.agreementClick = agreementClick;
    }
    public interface onAgreementClick{
        void onLeftClick();
        void onRightClick();
    }
    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void setWidth() {

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Leaves 40dp on each side: on a 1080px-wide screen at density 3, 40dp is 120px, so the
        // width is 1080 - 240 = 840px.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40) * 2;
        dialogWindow.setAttributes(lp);
    }

    private void init() {
        mAgreeTv = findViewById(R.id.dialog_topup_agreement_tv);
        mRegestTv = findViewById(R.id.dialog_topup_agreement_tv2);
        mLinearLayout = findViewById(R.id.dialog_topup_agreement_ll);
        mHint = findViewById(R.id.dialog_topup_agreement_wv);
        // Every segment gets setFontSize(13, true), so all of the text is sized at 13dp. The plain
        // segments use color_333333, while the two link segments take their colour from
        // updateDrawState. The final create() writes the assembled text into mHint.
        SpanUtils.with(mHint)
                .append(context.getString(R.string.agreement_hint))
                .setFontSize(13, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .append("《用户协议》")
                .setFontSize(13, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        WebViewActivity.showWebViewActivity(context, 1);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the default link underline and replaces the colour that super
                        // applied with color_67cfc9.
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(context, R.color.color_67cfc9));
                    }
                })
                .append("、")
                .setFontSize(13, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .append("《隐私政策》")
                .setFontSize(13, true)
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Same launcher as the first link, but it passes page code 2 instead of 1.
                        WebViewActivity.showWebViewActivity(context, 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(ContextCompat.getColor(context, R.color.color_67cfc9));
                    }
                })
                .append(context.getString(R.string.all_tv))
                .setFontSize(13, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .create();
        // Debounced listeners drop taps that arrive too soon after the previous one, so a quick
        // double tap is reported only once; mRegestTv maps to onLeftClick and mAgreeTv maps to
        // onRightClick.
        mRegestTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (agreementClick != null){
                    agreementClick.onLeftClick();
                }
            }
        });
        mAgreeTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (agreementClick != null){
                    agreementClick.onRightClick();
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_topup_agreement;
    }
}
