/*
 * Fetches a dynamic post's details, marks it collected, follows its author, and saves its images,
 * reporting each outcome through public LiveData fields that the screen observes. The three
 * network calls go through addSubscribe. Their success paths fill mData or mCollectSuccess, and
 * all of them send failures to the shared mError. The image save starts in onDownload, which
 * splits a '|'-joined URL string. It then runs download as a ThreadUtils task whose callbacks post
 * status codes to mDownload, with a success message in mDownloadSucess.
 */
package com.zenravik.dhy.ui.material.model;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.DynamicDetailsBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.UpdatePicLirUtil;
import com.zenravik.dhy.bean.event.AttentionEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MaterialDetailsViewModel extends BaseViewModel {
    /**
     * Set only by getDynamicDetails on success.
     */
    public MutableLiveData<DynamicDetailsBean> mData = new MutableLiveData<>();
    /**
     * Shared by getDynamicDetails, setCollect and setFocus, so an observer cannot tell which
     * request failed.
     */
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * Receives the server message from both setCollect and setFocus.
     */
    public MutableLiveData<String> mCollectSuccess = new MutableLiveData<>();
    /**
     * Receives -1 when there is nothing to download or the task fails, and -3 when the task
     * succeeds or is cancelled.
     */
    public MutableLiveData<Integer> mDownload = new MutableLiveData<>();
    /**
     * Fires only after a successful download with a non-empty goodName.
     */
    public MutableLiveData<String> mDownloadSucess = new MutableLiveData<>();
    /**
     * Holds the most recent download task; each download call replaces it.
     */
    private ThreadUtils.Task imageTask;


    public void getDynamicDetails(String id) {
        Map<String, String> query = new ArrayMap<>();
        query.put("id", id);

        addSubscribe(RetrofitHelp.Companion.getInstance().getDynamicDetails(query).subscribeWith(new BaseCallback<DynamicDetailsBean>(DynamicDetailsBean.class) {
            @Override
            public void onSuccess(DynamicDetailsBean bean, String message) {
                mData.setValue(bean);
            }

            @Override
            public void onError(String msg, String code) {
                // The base error handling runs before the message is published to mError.
                super.onError(msg, code);
                mError.setValue(msg);
            }
        }));

    }

    public void setCollect(String id) {
        Map<String, String> query = new ArrayMap<>();
        query.put("id", id);

        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(query).subscribeWith(new BaseVoidCallback() {
            @Override
            public void onSuccess(String msg, String code) {
                mCollectSuccess.setValue(msg);

            }

            @Override
            public void onError(String msg, String code) {
                super.onError(msg, code);
                mError.setValue(msg);
            }
        }));

    }

    public void setFocus(String userId) {
        Map<String, String> query = new ArrayMap<>();
        query.put("user_id", userId);

        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(query).subscribeWith(new BaseVoidCallback() {
            @Override
            public void onSuccess(String msg, String code) {
                mCollectSuccess.setValue(msg);
                // Unlike setCollect, a successful follow also broadcasts AttentionEvent so other
                // EventBus subscribers can react.
                EventBus.getDefault().post(new AttentionEvent());

            }

            @Override
            public void onError(String msg, String code) {
                super.onError(msg, code);
                mError.setValue(msg);
            }
        }));

    }

    public void onDownload(String downloadPic, String goodName) {
        // A null or empty string posts -1 without starting a task.
        if (TextUtils.isEmpty(downloadPic)) {
            mDownload.setValue(-1);
        } else {
            List<String> images = new ArrayList<>();
            // split takes a regex, so the pipe is escaped; "a.jpg|b.jpg" yields two URLs, while
            // "a.jpg|" yields one because split drops trailing empty strings.
            String[] urls = downloadPic.split("\\|");
            for (int i = 0; i < urls.length; i++) {
                images.add(urls[i]);
            }
            download(images, goodName);

        }
    }

    private void download(List<String> images, String goodName) {
        imageTask = new ThreadUtils.Task<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                Log.e("download", "线程开始");
                // The first failed copy throws, which skips the remaining URLs and ends in onFail;
                // images copied before it stay saved.
                for (String url : images) {
                    GlideEngine.createGlideEngine();
                    File srcFile = GlideEngine.getFile(url);
                    File fileTo = BaseApplication.getInstance().getFileTo();
                    // FileUtils.copy reports failure by returning false, so the result is turned
                    // into an exception here.
                    boolean success = FileUtils.copy(srcFile, fileTo);
                    if (!success) {
                        throw new IOException("copy failed: " + url);
                    }
                    // Scanning the copied file lets the gallery pick it up; the top activity
                    // supplies the context.
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(), fileTo, null);

                    Log.e("download", "下载成功" + success);
                }
                // Reached only after every URL has been copied and scanned.
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                mDownload.setValue(-3);
                // Without a goodName only a toast is shown; otherwise the name goes to the
                // clipboard and the screen is told through mDownloadSucess.
                if (TextUtils.isEmpty(goodName)) {
                    BaseToast.showShort("下载成功");

                } else {
                    ClipboardUtils.copyText(goodName);
                    mDownloadSucess.setValue("下载成功");

                }
            }

            @Override
            public void onCancel() {
                Log.e("download", "线程结束");
                mDownload.setValue(-3);
            }

            @Override
            public void onFail(Throwable t) {
                mDownload.setValue(-1);

            }
        };
        ThreadUtils.executeByCached(imageTask, Thread.MAX_PRIORITY);
    }

}
