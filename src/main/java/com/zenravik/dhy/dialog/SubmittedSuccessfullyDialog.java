/*
 * Success or notice dialog whose title, button text and their colors can be set before or after
 * the views exist. Each setter stores its value and, if initView has already found the views,
 * applies it at once. initView then replays the stored values, so the call order does not matter.
 */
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
    /**
     * These fields keep the settings until initView can apply them to the views.
     */
    private String mTitle;
    private String mUnderstood;
    /**
     * Color resource ids; 0 means unset, and the layout's color is kept.
     */
    private int mTitleColorId;
    private int mSureColorId;
    private TextView mTitleTv;
    private TextView mUnderstoodTv;

    public SubmittedSuccessfullyDialog(Context context) {
        super(context);
    }
    /**
     * Returns this so calls can be chained before show().
     */
    public SubmittedSuccessfullyDialog setTitle(String title) {
        mTitle = title;
        // Before initView runs, the view is still null and only the stored value is kept.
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
    public SubmittedSuccessfullyDialog setTitleColor(int titleColorId) {
        mTitleColorId = titleColorId;
        if (mTitleTv != null) {
            mTitleTv.setTextColor(ContextCompat.getColor(getContext(), titleColorId));
        }
        return this;
    }
    public SubmittedSuccessfullyDialog setSureColor(int sureColorId) {
        mSureColorId = sureColorId;
        if (mUnderstoodTv != null) {
            mUnderstoodTv.setTextColor(ContextCompat.getColor(getContext(), sureColorId));
        }
        return this;
    }

    @Override
    protected void initView() {
        mTitleTv = findViewById(R.id.contentTv);
        mUnderstoodTv = findViewById(R.id.understoodTv);
        findViewById(R.id.understoodTv).setOnClickListener(view -> {
            // Tapping the button without a listener leaves the dialog open.
            if (click != null) {
                dismiss();
                click.onClick();
            }
        });
        // Replays values set before the views were found; without this, those earlier setter calls
        // would have no visible effect.
        setTitle(mTitle);
        setSure(mUnderstood);
        // Skipping 0 avoids passing a non-resource id to ContextCompat.getColor.
        if (mTitleColorId != 0) setTitleColor(mTitleColorId);
        if (mSureColorId != 0) setSureColor(mSureColorId);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dailog_submitted_successfully;
    }
    public interface onOkClick {
        void onClick();
    }
}
