/*
 * Lets the user edit their cached profile: avatar, nickname, sex and birthday. initData fills the
 * screen from MMKVUtils and keeps the edits in activity fields (imageUrl, mSex, mTime), while the
 * nickname lives in mViewModel.mName. Save checks every field, then either calls setUserInfo
 * directly when the avatar is an http URL or first uploads the local image through getOSSToken.
 * The upload result comes back on uploadSuccess, which triggers setUserInfo. mSuccess writes the
 * edits into the cached bean and closes the screen.
 */
package com.zenravik.dhy.ui.min;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.TimeUtils;
import com.zenravik.base.base.BaseActivity;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.utils.BasePermission;
import com.zenravik.base.utils.BasePicture;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.MMKVUtils;
import com.zenravik.dhy.R;
import com.zenravik.dhy.databinding.ActivityEditInformationBinding;
import com.zenravik.dhy.dialog.SelectImageWindow;
import com.zenravik.dhy.dialog.SelectSexWindow;
import com.zenravik.dhy.ui.min.model.EditInformationViewModel;

import java.util.Calendar;

/**
 * @description 编辑个人信息
 */
public class EditInformationActivity extends BaseActivity<EditInformationViewModel, ActivityEditInformationBinding> {

    /**
     * Passes no extras; the screen reads everything it needs from the MMKV cache.
     */
    public static void showEditInformationActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, EditInformationActivity.class));
    }

    /**
     * Cached profile, changed and saved back only after the server confirms the update.
     */
    private UserInfoBean infoBean;
    /**
     * Either a remote URL or a local camera/gallery path; the http prefix check on save picks
     * which of the two it is.
     */
    private String imageUrl;
    private String mSex;
    String mTime;

    @Override
    protected EditInformationViewModel bindModel() {
        return getViewModel(EditInformationViewModel.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_information;
    }

    @Override
    protected void initData() {
        setBarTitle(getString(R.string.personal_information));
        infoBean = MMKVUtils.getUserInfo();
        mBinding.setMModel(mViewModel);
        mViewModel.mName.setValue(infoBean.getNickname());
        mSex = infoBean.getSex();
        mTime = infoBean.getBirthday();
        mBinding.sexTv.setText(mSex);
        mBinding.timeTv.setText(mTime);
        // Going through initUi sets imageUrl, so the existing avatar counts as chosen and saving
        // without a new picture passes validation.
        initUi(infoBean.getAvatar());
    }

    @Override
    protected void initClick() {
        // The chooser appears only once camera permission is granted; denial does nothing. Both
        // camera and gallery results go through initUi.
        mViewModel.onDelayClick(mBinding.acatarLl, o -> BasePermission.getCamera(isGranted -> {
            if (isGranted) {
                new SelectImageWindow(this, select -> {
                    if (select == 1) {
                        BasePicture.openCamera(this, this::initUi);
                    } else {
                        BasePicture.openGallery(this, this::initUi);
                    }
                }).show();
            }
        }));
        // Only select 1 gives the first label; any other value gives the second.
        mViewModel.onDelayClick(mBinding.genderLl, o -> new SelectSexWindow(this, select -> {
            if (select == 1) {
                mSex = "男";
            } else {
                mSex = "女";
            }
            mBinding.sexTv.setText(mSex);
        }).show());
        mViewModel.onDelayClick(mBinding.birthdayLl, o -> {
            Calendar endTime = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // Calendar months start at zero, so this is 1 January 1949; the picker range runs from
            // then to today.
            startDate.set(1949, 0, 1);
            // The type flags show only year, month and day. A picked date becomes a string such as
            // 1990-05-03.
            new TimePickerBuilder(this, (date, v) -> {
                mTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                mBinding.timeTv.setText(mTime);
            }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endTime).build().show();
        });
        // Checks run in the order avatar, name, sex, birthday; the first empty one shows a toast
        // and stops the save.
        mViewModel.onDelayClick(mBinding.saveTv, o -> {
            if (TextUtils.isEmpty(imageUrl)) {
                BaseToast.showShort("请选择头像");
                return;
            }
            if (TextUtils.isEmpty(mViewModel.mName.getValue())) {
                BaseToast.showShort("请输入昵称");
                return;
            }
            if (TextUtils.isEmpty(mSex)) {
                BaseToast.showShort("请选择性别");
                return;
            }
            if (TextUtils.isEmpty(mTime)) {
                BaseToast.showShort("请选择生日");
                return;
            }
            // Also matches https. A local path needs an upload first, which continues in
            // onSuccess.
            if (imageUrl.startsWith("http")) {
                showLoadingDialog();
                mViewModel.setUserInfo(imageUrl, mTime, mSex);
            } else {
                showLoadingDialog();
                mViewModel.getOSSToken(imageUrl);
            }
        });
    }

    private void initUi(String url) {
        imageUrl = url;
        GlideEngine.createGlideEngine().loadImageApp(this, imageUrl, mBinding.acatarRiv);
    }

    @Override
    protected void initMonitor() {
        mViewModel.uploadSuccess.observe(this, this::onSuccess);
        mViewModel.uploadError.observe(this, this::onFail);
        // Cached values change only here, after setUserInfo succeeds.
        mViewModel.mSuccess.observe(this, s -> {
            dismissDialog();
            infoBean.setAvatar(imageUrl);
            infoBean.setNickname(mViewModel.mName.getValue());
            infoBean.setSex(mSex);
            infoBean.setBirthday(mTime);
            MMKVUtils.setUserInfo(infoBean);
            BaseToast.showShort("修改成功");
            finish();
        });
        // Only hides the loading dialog; unlike onFail, no message is shown.
        mViewModel.mError.observe(this, s -> {
            dismissDialog();
        });
    }

    private void onFail(String msg) {
        dismissDialog();
        BaseToast.showShort(msg);
    }

    private void onSuccess(String url) {
        // Replacing the local path with the uploaded URL means mSuccess stores the remote address
        // in the cache.
        imageUrl = url;
        mViewModel.setUserInfo(url, mTime, mSex);
    }
}
