/*
 * Sends user feedback through the same RetrofitHelp.setComplaint request that complaints use, with
 * a fixed title and with content, phone and picture taken as arguments. The outcome goes to
 * mSuccess or, after the default error handling, to mError.
 */
package com.zenravik.dhy.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.UploadViewModel;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

/**
 * 意见反馈页面的VM
 */
public class SuggestionsViewModel extends UploadViewModel {

    public MutableLiveData<String> mContent = new MutableLiveData<>();
    public MutableLiveData<String> mPhone = new MutableLiveData<>();
    public MutableLiveData<String> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void setComplaint(String content, String phone, String pic) {
        // Unlike a complaint, no wx or user_id keys are sent.
        Map<String, String> map = new ArrayMap<>();
        map.put("title", "意见反馈");
        map.put("content", content);
        map.put("phone", phone);
        // pic is sent as given; a null value is still put in the map.
        map.put("pic", pic);
        addSubscribe(RetrofitHelp.Companion.getInstance().setComplaint(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mSuccess.setValue(msg);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
