/*
 * Updates one user setting. setUserInfo sends a single key/value pair with
 * RetrofitHelp.setUserInfo and, on success, posts an InfoBean holding the caller's type and the
 * sent value, so the screen knows which field changed; failures go to mError after the default
 * handling.
 */
package com.zenravik.dhy.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.dhy.bean.InfoBean;

import java.util.Map;

/**
 * 供货管理页面的VM
 */
public class SupplyManagementViewModel extends BaseViewModel {

    public MutableLiveData<InfoBean> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void setUserInfo(int type, String key, String value) {
        Map<String, String> map = new ArrayMap<>();
        // The map holds just this one key, so each request carries one field; type is not sent and
        // only tags the result.
        map.put(key, value);
        addSubscribe(RetrofitHelp.Companion.getInstance().setUserInfo(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mSuccess.setValue(new InfoBean(type, value));
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
