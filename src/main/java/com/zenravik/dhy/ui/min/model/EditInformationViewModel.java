/*
 * Sends edited profile fields to the server in one request and reports the outcome through
 * LiveData. Avatar, birthday and sex come in as arguments, while the nickname is read from mName.
 * Success posts an empty string to mSuccess as a bare signal, and failure posts the server message
 * to mError.
 */
package com.zenravik.dhy.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.UploadViewModel;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

public class EditInformationViewModel extends UploadViewModel {

    public MutableLiveData<String> mName = new MutableLiveData<>();
    public MutableLiveData<String> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void setUserInfo(String avatar,String birthday,String sex){
        Map<String,String> map = new ArrayMap<>();
        map.put("avatar",avatar);
        // mName is read when the request is built, so the view must fill it first; if it was never
        // set, getValue returns null and null goes into the map.
        map.put("nickname",mName.getValue());
        map.put("birthday",birthday);
        map.put("sex",sex);
        addSubscribe(RetrofitHelp.Companion.getInstance().setUserInfo(map)
                .subscribeWith(new BaseVoidCallback(){
                    @Override
                    public void onSuccess(String msg, String code) {
                        mSuccess.setValue("");
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
