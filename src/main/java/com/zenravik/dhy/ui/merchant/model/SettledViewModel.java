/*
 * Submits an application built from the current values of mPhoneData and mWxData. The outcome is
 * reported in mApplyData as a status string rather than a message.
 */
package com.zenravik.dhy.ui.merchant.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

public class SettledViewModel extends BaseViewModel {

    public MutableLiveData<String> mPhoneData = new MutableLiveData<>();
    public MutableLiveData<String> mWxData = new MutableLiveData<>();

    public MutableLiveData<String> mApplyData = new MutableLiveData<>();

    public void apply(){
        // Values are read when apply is called. If a field was never set, getValue returns null
        // and that null goes into the map unchanged.
        Map<String, String> map = new ArrayMap<>();
        map.put("apply_phone", mPhoneData.getValue());
        map.put("apply_wx", mWxData.getValue());

        addSubscribe(RetrofitHelp.Companion.getInstance().apply(map)
                .subscribeWith(new BaseVoidCallback() {

                    @Override
                    public void onSuccess(String result, String code) {
                        mApplyData.setValue("1");
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg,code);
                        // A failure writes "-1" instead of the error text, so observers tell the
                        // outcomes apart by comparing against "1" and "-1".
                        mApplyData.setValue("-1");
                    }
                }));
    }
}
