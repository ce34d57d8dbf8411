/*
 * Backs the settings screen's account actions: deleting the account, binding and unbinding WeChat,
 * and changing the password. Each is a RetrofitHelp call registered with addSubscribe whose result
 * goes to its own LiveData. Unbinding reuses the WeChat bind endpoint with an empty code. Binding
 * is a two-step chain: after the bind succeeds, getMyUserInfo fetches the profile and saves it
 * with MMKVUtils, and only then posts to mWeixinBindSuccess, so observers find the new profile
 * already stored.
 */
package com.zenravik.dhy.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.base.utils.MMKVUtils;

import java.util.Map;

/**
 * 设置页面的VM
 */
public class SettingViewModel extends BaseViewModel {

    public MutableLiveData<String> mDelectSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mDelectError = new MutableLiveData<>();
    public MutableLiveData<String> mUnbindSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mUnbindError = new MutableLiveData<>();
    public MutableLiveData<String> mPassword = new MutableLiveData<>();
    public MutableLiveData<String> mWeixinBindSuccess = new MutableLiveData<>();

    public void setDelectUser() {
        // An empty map: the request sends no parameters of its own.
        Map<String, String> map = new ArrayMap<>();
        addSubscribe(RetrofitHelp.Companion.getInstance().setDelectUser(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mDelectSuccess.setValue(msg);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mDelectError.setValue(msg);
                    }
                }));
    }

    public void wxUnbind() {
        Map<String, String> map = new ArrayMap<>();
        // An empty code on the bind endpoint is what unbinding sends; mUnbindSuccess reports it,
        // and no profile is fetched again.
        map.put("code", "");
        addSubscribe(RetrofitHelp.Companion.getInstance().weixinBind(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mUnbindSuccess.setValue(msg);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mUnbindError.setValue(msg);
                    }
                }));
    }

    public void changePassword(String pwd) {
        Map<String, String> map = new ArrayMap<>();
        map.put("pwd", pwd);
        addSubscribe(RetrofitHelp.Companion.getInstance().changePassword(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        // There is no onError override, so a failed change never reaches
                        // mPassword.
                        mPassword.setValue(msg);
                    }
                }));
    }

    public void weixinBind(String wxCode) {
        Map<String, String> map = new ArrayMap<>();
        map.put("code", wxCode);
        addSubscribe(RetrofitHelp.Companion.getInstance().weixinBind(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        // The bind message is dropped; success is reported only after the profile
                        // refresh.
                        getMyUserInfo();
                    }
                }));
    }

    /**
     * If this fetch fails, mWeixinBindSuccess is never set, even though the bind itself succeeded.
     */
    private void getMyUserInfo() {
        Map<String, String> map = new ArrayMap<>();
        addSubscribe(RetrofitHelp.Companion.getInstance().getMyUserInfo(map)
                .subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
                    @Override
                    public void onSuccess(UserInfoBean data, String code) {
                        MMKVUtils.setUserInfo(data);
                        // Posts the response code, not a message.
                        mWeixinBindSuccess.setValue(code);
                    }
                }));
    }
}
