/*
 * Runs the server calls behind a merchant's home page and saves a post's photos to the device,
 * reporting every outcome through the public LiveData fields the screens observe. Each network
 * method builds a string map of parameters, subscribes through RetrofitHelp, registers the
 * subscription with addSubscribe, and then writes either the result or the error message into its
 * own field. Home-list failures and favourite failures both go to mErrorData. onDownload copies
 * each photo on a background thread and reports through mDownload codes: -1 when there is nothing
 * to save or a copy fails, and -3 when every copy has finished.
 */
package com.zenravik.dhy.ui.home.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseApplication;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantInfoBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.base.utils.BaseToast;
import com.zenravik.base.utils.GlideEngine;
import com.zenravik.base.utils.UpdatePicLirUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 商家主页及其动态/素材/相册页的VM
 */
public class MerchantInfoViewModel extends BaseViewModel {

    public MutableLiveData<MerchantInfoBean> mData = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    public MutableLiveData<Integer> mFocusSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mFocusError = new MutableLiveData<>();
    public MutableLiveData<HomeListBean> mDataList = new MutableLiveData<>();
    public MutableLiveData<String> mErrorData = new MutableLiveData<>();
    /**
     * Carries the list position that was passed to setCollect, not a server value, so the screen
     * knows which item to update.
     */
    public MutableLiveData<Integer> mCollectSuccess = new MutableLiveData<>();
    public MutableLiveData<Integer> mDownload = new MutableLiveData<>();
    /**
     * Set only when a download succeeds and content is non-empty, after that content is on the
     * clipboard; without content, a toast is shown instead.
     */
    public MutableLiveData<String> mDownloadSucess = new MutableLiveData<>();

    public void getUserInfo(String userId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().getUserInfo(map)
                .subscribeWith(new BaseCallback<MerchantInfoBean>(MerchantInfoBean.class) {
                    @Override
                    public void onSuccess(MerchantInfoBean result, String code) {
                        mData.setValue(result);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

    public void setFocus(String userId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mFocusSuccess.setValue(1);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mFocusError.setValue(msg);
                    }
                }));
    }

    public void getHomeData(int page, String type, String userId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        map.put("user_id", userId);
        // The map holds only strings, so the page goes as its decimal text; page 2, for example,
        // is sent as "2".
        map.put("page", String.valueOf(page));
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(map)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean result, String code) {
                        mDataList.setValue(result);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mErrorData.setValue(msg);
                    }
                }));
    }

    public void setCollect(String id, int pos) {
        Map<String, String> map = new ArrayMap<>();
        map.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mCollectSuccess.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        // Shares mErrorData with getHomeData, so a failed favourite reaches the
                        // screen the same way as a failed list load.
                        mErrorData.setValue(msg);
                    }
                }));
    }

    public void onDownload(String photos, String content) {
        // A null or empty photos string is reported as failure (-1) at once, and no task is
        // started.
        if (TextUtils.isEmpty(photos)) {
            mDownload.setValue(-1);
            return;
        }
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Photo URLs are joined by "|", and the regex needs the escape because a bare |
                // would match the empty string. For "a.jpg|b.jpg" the loop copies two files, and
                // since split drops trailing empty strings, "a.jpg|" copies one.
                for (String url : photos.split("\\|")) {
                    File fileTo = BaseApplication.getInstance().getFileTo();
                    // A failed copy throws, which ends the loop and routes to onFail, so photos
                    // copied before it stay saved while mDownload gets -1.
                    if (!FileUtils.copy(GlideEngine.getFile(url), fileTo)) {
                        throw new IOException("copy failed: " + url);
                    }
                    UpdatePicLirUtil.scanFileToImageLir(ActivityUtils.getTopActivity(), fileTo, null);
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // ThreadUtils delivers SimpleTask results on the main thread, so setValue is
                // allowed here.
                mDownload.setValue(-3);
                if (TextUtils.isEmpty(content)) {
                    BaseToast.showShort("下载成功");
                } else {
                    ClipboardUtils.copyText(content);
                    mDownloadSucess.setValue("下载成功");
                }
            }

            @Override
            public void onFail(Throwable t) {
                mDownload.setValue(-1);
            }
        }, Thread.MAX_PRIORITY);
    }
}
