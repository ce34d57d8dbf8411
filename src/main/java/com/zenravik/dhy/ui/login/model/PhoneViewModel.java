/*
 * Handles both phone/password and WeChat sign-in. The screen writes its inputs into mPhone and
 * mPassword, phoneLogin reads them and posts them to the login endpoint, and weChatLogin posts a
 * WeChat code instead. Both routes feed the same mUserInfoData and mError, so one pair of
 * observers handles either way of signing in.
 */
package com.zenravik.dhy.ui.login.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;


import java.util.Map;

public class PhoneViewModel extends BaseViewModel {

    /**
     * Input holders read by phoneLogin; they start empty, so getValue returns null until something
     * sets them.
     */
    public MutableLiveData<String> mPhone = new MutableLiveData<>();
    public MutableLiveData<String> mPassword = new MutableLiveData<>();

    public MutableLiveData<UserInfoBean> mUserInfoData = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();


    public void phoneLogin() {
        Map<String, String> map = new ArrayMap<>();
        // Values are read at call time, and a null from an unset field goes into the map as is.
        map.put("phone", mPhone.getValue());
        map.put("pwd", mPassword.getValue());
        addSubscribe(RetrofitHelp.Companion.getInstance().login(map)
                .subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean data, String msg) {
                        mUserInfoData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // Base handling runs first, then the message reaches mError.
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

    public void weChatLogin(String wechatcode) {
        Map<String, String> map = new ArrayMap<>();
        // Same request and result handling as LoginViewModel.weChatLogin.
        map.put("code", wechatcode);
        map.put("source", "安卓");
        addSubscribe(RetrofitHelp.Companion.getInstance().weChatLogin(map)
                .subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean data, String msg) {
                        mUserInfoData.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
