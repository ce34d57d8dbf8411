/*
 * Sends a complaint. The screen fills mContent, mPhone and mWx, and setComplaint combines them
 * with the title, picture and user id it is given into one form map for RetrofitHelp.setComplaint.
 * The request is registered with addSubscribe, and its outcome goes to mSuccess or, after the
 * default error handling, to mError.
 */
package com.zenravik.dhy.ui.home.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.UploadViewModel;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

/**
 * 投诉详情页面的VM
 */
public class ComplaintDetailsViewModel extends UploadViewModel {

    public MutableLiveData<String> mContent = new MutableLiveData<>();
    public MutableLiveData<String> mPhone = new MutableLiveData<>();
    public MutableLiveData<String> mWx = new MutableLiveData<>();
    public MutableLiveData<String> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void setComplaint(String title, String pic, String userId) {
        Map<String, String> map = new ArrayMap<>();
        map.put("title", title);
        // getValue is null until the screen sets these fields, and that null is put into the map
        // as it is.
        map.put("content", mContent.getValue());
        map.put("phone", mPhone.getValue());
        map.put("wx", mWx.getValue());
        map.put("pic", pic);
        map.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().setComplaint(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mSuccess.setValue(msg);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // Base handling runs first, then the message reaches the observers of
                        // mError.
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
