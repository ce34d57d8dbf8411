package com.zenravik.dhy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenravik.base.base.BaseDialog;
import com.zenravik.dhy.R;

public class SubmittedSuccessfullyDialog extends BaseDialog {
    private onOkClick click;
    public void setClick(onOkClick click) {
        this.click = click;
    }
    private String mTitle;
    private String mUnderstood;
    private int mTitleId;
    private int mUnderstoodId;
    private TextView mTitleTv;
    private TextView mUnderstoodTv;

    public SubmittedSuccessfullyDialog(Context context) {
        super(context);
    }
    public SubmittedSuccessfullyDialog setTitle(String title) {
        mTitle = title;
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
        return this;
    }
    public SubmittedSuccessfullyDialog setSure(String understood) {
        mUnderstood = understood;
        if (mUnderstoodTv != null) {
            mUnderstoodTv.setText(understood);
        }
        return this;
    }
    public SubmittedSuccessfullyDialog setTitleColor(int titleId) {
        mTitleId = titleId;
        if (mTitleTv != null) {
            mTitleTv.setTextColor(ContextCompat.getColor(getContext(), titleId));
        }
        return this;
    }
    public SubmittedSuccessfullyDialog setSureColor(int understoodId) {
        mUnderstoodId = understoodId;
        if (mUnderstoodTv != null) {
            mUnderstoodTv.setTextColor(ContextCompat.getColor(getContext(), understoodId));
        }
        return this;
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.contentTv);
        mUnderstoodTv = findViewById(R.id.understoodTv);
        findViewById(R.id.understoodTv).setOnClickListener(view -> {
            if (click != null) {
                dismiss();
                click.onClick();
            }
        });
        setTitle(mTitle);
        setSure(mUnderstood);
        if (mTitleId != 0) setTitleColor(mTitleId);
        if (mUnderstoodId != 0) setSureColor(mUnderstoodId);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dailog_submitted_successfully;
    }
    public interface onOkClick {
        void onClick();
    }
}
