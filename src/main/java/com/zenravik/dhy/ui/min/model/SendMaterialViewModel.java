/*
 * Publishes a post. sendRelease puts type, content, photo and tuihuan into a form map and sends it
 * with RetrofitHelp.sendRelease, registered through addSubscribe. The server message then goes to
 * mReleaseSuccess or mReleaseError.
 */
package com.zenravik.dhy.ui.min.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.UploadViewModel;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

/**
 * 发布素材/动态页面的VM
 */
public class SendMaterialViewModel extends UploadViewModel {

    public MutableLiveData<String> mContentData = new MutableLiveData<>();
    public MutableLiveData<String> mReleaseSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mReleaseError = new MutableLiveData<>();

    public void sendRelease(String type, String content, String photo, String tuihuan) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", type);
        // A null content becomes an empty string, so the key always has text; photo and tuihuan
        // are passed as given, null included.
        map.put("content", TextUtils.isEmpty(content) ? "" : content);
        map.put("photo", photo);
        map.put("tuihuan", tuihuan);
        addSubscribe(RetrofitHelp.Companion.getInstance().sendRelease(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mReleaseSuccess.setValue(msg);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // super.onError is not called here, so whatever default error handling
                        // BaseVoidCallback has is skipped and only mReleaseError gets the message.
                        mReleaseError.setValue(msg);
                    }
                }));
    }
}
