/*
 * Screen for sending a complaint or suggestion made of text, a contact detail and one image.
 * Tapping the add area asks for camera permission, then opens a picker for camera or gallery, and
 * the chosen path goes through initUi, which stores it in imageUrl and switches the preview.
 * Submit checks the content, the phone and the image in that order, shows a loading dialog and
 * passes the image to getOSSToken. initMonitor then chains uploadSuccess into setComplaint, and
 * every error or success observer dismisses the dialog.
 */
package com.zenravik.dhy.ui.min;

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
import com.zenravik.dhy.databinding.ActivtySuggestionsBinding;
import com.zenravik.dhy.dialog.SelectImageWindow;
import com.zenravik.dhy.dialog.SubmittedSuccessfullyDialog;
import com.zenravik.dhy.ui.min.model.SuggestionsViewModel;

/**
 * 投诉建议
 */
public class SuggestionsActivity extends BaseActivity<SuggestionsViewModel, ActivtySuggestionsBinding> {

    /**
     * Empty string means no image is chosen, and only initUi assigns it, so it is never null once
     * initData has run.
     */
    private String imageUrl;

    public static void showSuggestionsActivity(Context context) {
        context.startActivity(new Intent(context, SuggestionsActivity.class));
    }

    @Override
    protected SuggestionsViewModel bindModel() {
        return getViewModel(SuggestionsViewModel.class);
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.suggestions));
        mBinding.setMModel(mViewModel);

        // Starts in the no-image state, so the add area shows and imageUrl is non-null before any
        // click.
        initUi("");
    }

    @Override
    protected void initClick() {
        // The picker opens only when camera permission is granted; a denial does nothing.
        mViewModel.onDelayClick(mBinding.addFl, it -> BasePermission.getCamera(isTrue -> {
            if (isTrue) {
                SelectImageWindow selectImageWindow = new SelectImageWindow(this, position -> {
                    // Position 1 picks the camera and any other position the gallery; both hand
                    // the returned path to initUi.
                    if (position == 1) {
                        BasePicture.openCamera(this, url -> initUi(url));
                    } else {
                        BasePicture.openGallery(this, url -> initUi(url));
                    }
                });
                selectImageWindow.show();
            }
        }));

        // 删除图片
        mViewModel.onDelayClick(mBinding.cancelIv, it -> initUi(""));

        mViewModel.onDelayClick(mBinding.submitTv, it -> {
            if (TextUtils.isEmpty(mViewModel.mContent.getValue())) {
                BaseToast.showShort(getString(R.string.please_enter_a_complaint_suggestion));
                return;
            }

            if (TextUtils.isEmpty(mViewModel.mPhone.getValue())) {  // 联系方式
                BaseToast.showShort(getString(R.string.please_enter_your_contact_details));
                return;
            }

            if (TextUtils.isEmpty(imageUrl)) {
                BaseToast.showShort(getString(R.string.choose_at_least_one_image));
                return;
            }

            // The loading dialog stays until the uploadError, mError or mSuccess observer
            // dismisses it.
            showLoadingDialog();
            mViewModel.getOSSToken(imageUrl);
        });
    }

    private void initUi(String imageUrl) {
        // Null or empty resets to the add placeholder, which is why initUi("") also serves as the
        // delete action.
        if (TextUtils.isEmpty(imageUrl)) {
            this.imageUrl = "";
            mBinding.addFl.setVisibility(View.VISIBLE);
            mBinding.imageFl.setVisibility(View.GONE);
        } else {
            this.imageUrl = imageUrl;
            mBinding.addFl.setVisibility(View.GONE);
            mBinding.imageFl.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImageApp(this, this.imageUrl, mBinding.imageRiv);
        }
    }

    @Override
    protected void initMonitor() {
        // Sends the url delivered by the upload, not the local imageUrl, together with the current
        // content and phone values.
        mViewModel.uploadSuccess.observe(this, url -> mViewModel.setComplaint(mViewModel.mContent.getValue(), mViewModel.mPhone.getValue(), url));

        mViewModel.uploadError.observe(this, msg -> {
            dismissDialog();
            BaseToast.showShort(msg);
        });

        mViewModel.mSuccess.observe(this, data -> {
            dismissDialog();
            SubmittedSuccessfullyDialog dialog = new SubmittedSuccessfullyDialog(this);
            dialog.setTitle(getString(R.string.thanks_for_your_valuable_advice));
            dialog.setSure(getString(R.string.understood));
            // Not cancelable, so the screen closes only through the confirm click that calls
            // finish.
            dialog.setCancelable(false);
            dialog.setClick(() -> {
                finish();
            });
            dialog.show();
        });

        mViewModel.mError.observe(this, data -> {
            dismissDialog();
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activty_suggestions;
    }
}
