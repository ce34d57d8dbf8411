/*
 * Lets the user file a complaint about another user: the target's id, avatar, name and complaint
 * type arrive as Intent extras and are shown, while content, phone and WeChat id come from the
 * view model's bound fields and one image from camera or gallery. Submitting checks the fields,
 * then asks the view model to upload the image. The uploadSuccess observer sends the complaint
 * with the string the upload returned, and mSuccess opens the success screen. The imageUrl field
 * is shared by the picker callbacks, the cancel button and the submit check.
 */
package com.zenravik.dhy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.BasePicture;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityComplaintDetailsBinding;
import com.zenravik.dhy.dialog.SelectImageWindow;
import com.zenravik.dhy.ui.home.model.ComplaintDetailsViewModel;

public class ComplaintDetailsActivity extends BaseActivity<ComplaintDetailsViewModel, ActivityComplaintDetailsBinding> {
    private String mUserId, mUserAvatar, mUserName, mTitle, imageUrl;


    /**
     * The extra keys set here must match the ones read in initData; values are passed through
     * unchanged, so a null argument reaches the screen as null.
     */
    public static void showComplaintDetailsActivity(Context mContext, String userId, String userAvatar, String userName, String title) {
        Intent mIntent = new Intent(mContext, ComplaintDetailsActivity.class);
        mIntent.putExtra("userId", userId);
        mIntent.putExtra("userAvatar", userAvatar);
        mIntent.putExtra("userName", userName);
        mIntent.putExtra("title", title);
        mContext.startActivity(mIntent);
    }


    @Override
    protected ComplaintDetailsViewModel bindModel() {
        return getViewModel(ComplaintDetailsViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.complaint_ta));
        mUserId = getIntent().getStringExtra("userId");
        mUserAvatar = getIntent().getStringExtra("userAvatar");
        mUserName = getIntent().getStringExtra("userName");
        mTitle = getIntent().getStringExtra("title");

        GlideEngine.createGlideEngine().loadImageApp(this, mUserAvatar, mBinding.avatarRiv);
        mBinding.nameTv.setText(mUserName);
        mBinding.typeTv.setText("投诉类型：" + mTitle);

        mBinding.setMModel(mViewModel);
        // Starting with an empty path sets imageUrl to "" and shows the add button, so the submit
        // check sees an empty image until one is picked.
        initUi("");

    }


    @Override
    protected void initClick() {
        // Checks run in a fixed order and stop at the first empty value, so only one toast shows;
        // with both content and phone empty, only the content message appears.
        mViewModel.onDelayClick(mBinding.submitTv, view -> {
            if (TextUtils.isEmpty(mViewModel.mContent.getValue())) {
                BaseToast.showShort(getString(R.string.please_enter_a_complaint_suggestion));
                return;
            }
            if (TextUtils.isEmpty(mViewModel.mPhone.getValue())) {
                BaseToast.showShort(getString(R.string.please_enter_your_mobile_number));
                return;
            }
            if (TextUtils.isEmpty(mViewModel.mWx.getValue())) {
                BaseToast.showShort(getString(R.string.please_enter_your_wechat_id));
                return;
            }
            if (TextUtils.isEmpty(imageUrl)) {
                BaseToast.showShort(getString(R.string.choose_at_least_one_image));
                return;
            }
            // The loading dialog opened here is closed only by the uploadError, mSuccess or mError
            // observers in initMonitor.
            showLoadingDialog();
            mViewModel.getOSSToken(imageUrl);
        });

        // The picker opens only when camera permission is granted; on denial the tap does nothing.
        mViewModel.onDelayClick(mBinding.addFl, view -> BasePermission.getCamera(aBoolean -> {
            if (aBoolean) {
                new SelectImageWindow(this, i -> {
                    // A choice of 1 opens the camera and any other value opens the gallery; both
                    // feed the chosen path into initUi.
                    if (i == 1) {
                        BasePicture.openCamera(this, path -> initUi(path));
                    } else {
                        BasePicture.openGallery(this, path -> initUi(path));
                    }
                }).show();
            }
        }));

        mViewModel.onDelayClick(mBinding.cancelIv, view -> initUi(""));

    }


    @Override
    protected void initMonitor() {
        // Upload is the first step, and the complaint is sent only once it reports back; the
        // dialog stays open until mSuccess or mError fires.
        mViewModel.uploadSuccess.observe(this, s -> mViewModel.setComplaint(mTitle, s, mUserId));

        mViewModel.uploadError.observe(this, s -> {
            dismissDialog();
            BaseToast.showShort(s);
        });

        mViewModel.mSuccess.observe(this, aBoolean -> {
            dismissDialog();
            ComplaintSuccessActivity.showComplaintSuccessActivity(this);
        });

        // On a failed submit the dialog is closed but no message is shown here.
        mViewModel.mError.observe(this, s -> dismissDialog());
    }


    // an empty path clears the picked image and shows the add button again
    private void initUi(String path) {
        if (TextUtils.isEmpty(path)) {
            imageUrl = "";
            mBinding.addFl.setVisibility(View.VISIBLE);
            mBinding.imageFl.setVisibility(View.GONE);
        } else {
            // The local path is kept so the submit check sees a non-empty value and the preview
            // below can load it.
            imageUrl = path;
            mBinding.addFl.setVisibility(View.GONE);
            mBinding.imageFl.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImageApp(this, imageUrl, mBinding.imageRiv);
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_complaint_details;
    }
}
