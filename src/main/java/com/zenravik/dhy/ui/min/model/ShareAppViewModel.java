/*
 * Saves a shared bitmap as a PNG on a background thread and reports the result through two
 * LiveData fields. doInBackground saves the bitmap and then passes the file to UpdatePicLirUtil.
 * onSuccess sets mDownload to -3 whenever the task returns, and sets mDownloadSucess only when the
 * save reported true; a thrown error gives -1 instead.
 */
package com.zenravik.dhy.ui.min.model;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.utils.UpdatePicLirUtil;

import java.io.File;

/**
 * 分享APP页面的VM，保存分享图到相册
 */
public class ShareAppViewModel extends BaseViewModel {

    public MutableLiveData<Integer> mDownload = new MutableLiveData<>();
    public MutableLiveData<String> mDownloadSucess = new MutableLiveData<>();

    public void onDownload(String url, Bitmap bitmap) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                File fileTo = BaseApplication.getInstance().getFileTo();
                boolean success = ImageUtils.save(bitmap, fileTo, Bitmap.CompressFormat.PNG);
                UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(), fileTo, null);
                return success;
            }

            @Override
            public void onSuccess(Boolean result) {
                mDownload.setValue(-3);
                // A false result from ImageUtils.save still leaves mDownload at -3, but no success
                // message is posted.
                if (result) {
                    mDownloadSucess.setValue("保存成功");
                }
            }

            @Override
            public void onFail(Throwable t) {
                mDownload.setValue(-1);
            }
        });
    }
}
