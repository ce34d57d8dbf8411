/*
 * Presents up to three contact rows built from the mWX, mPhone and mQQ strings given to the
 * constructor, hiding each row whose value is empty and closing itself with a toast when all three
 * are empty. The wx and qq buttons copy their value to the clipboard and the phone button opens
 * the dialer. Actions are reported through onOkClick with a type code: 1 for wx, 2 for qq and 3
 * for the suggestions entry.
 */
package com.zenravik.dhy.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.zenravik.base.base.BaseDialog;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.dhy.R;

public class ConnectDialog extends BaseDialog {
    private String mWX;
    private String mPhone;
    private String mQQ;
    /**
     * Optional; the copy and suggestions handlers check it for null at tap time, so it can be set
     * at any point before a tap.
     */
    private onOkClick click;
    public void setClick(onOkClick click) {
        this.click = click;
    }

    public ConnectDialog(Context context, String wx, String phone, String qq) {
        super(context);
        mWX = wx;
        mPhone = phone;
        mQQ = qq;
    }

    @Override
    protected void initView() {
        LinearLayout wxLl = findViewById(R.id.wxLl);
        TextView wxContent = findViewById(R.id.wxContent);

        LinearLayout phoneLl = findViewById(R.id.phoneLl);
        TextView phoneContent = findViewById(R.id.phoneContent);

        LinearLayout qqLl = findViewById(R.id.qqLl);
        TextView qqContent = findViewById(R.id.qqContent);
        if (TextUtils.isEmpty(mWX) && TextUtils.isEmpty(mPhone) && TextUtils.isEmpty(mQQ)) {
            // Posted rather than called directly, so the dismissal runs after this setup finishes;
            // the checks below still run and hide all three rows.
            wxLl.post(this::dismiss);
            BaseToast.showShort("暂无联系方式");
        }
        if (TextUtils.isEmpty(mWX)) {
            wxLl.setVisibility(View.GONE);
        } else {
            wxContent.setText(mWX);
            wxLl.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mPhone)) {
            phoneLl.setVisibility(View.GONE);
        } else {
            phoneContent.setText(mPhone);
            phoneLl.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mQQ)) {
            qqLl.setVisibility(View.GONE);
        } else {
            qqContent.setText(mQQ);
            qqLl.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.wxCopy).setOnClickListener(view -> {
            // The text is copied even when no listener is set, but the dialog only closes and
            // reports type 1 when one is set.
            ClipboardUtils.copyText(mWX);
            if (click != null) {
                dismiss();
                click.onClick(1);
            }
        });
        findViewById(R.id.phoneCopy).setOnClickListener(view -> {
            dismiss();
            PhoneUtils.dial(mPhone);
        });
        findViewById(R.id.qqCopy).setOnClickListener(view -> {
            ClipboardUtils.copyText(mQQ);
            if (click != null) {
                dismiss();
                click.onClick(2);
            }
        });
        findViewById(R.id.suggestionsTv).setOnClickListener(view -> {
            // Unlike the copy buttons, this closes the dialog even when no listener is set.
            dismiss();
            if (click != null) {
                click.onClick(3);
            }
        });
        findViewById(R.id.understoodTv).setOnClickListener(view -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_connect;
    }
    public interface onOkClick {
        void onClick(int type);
    }
}
