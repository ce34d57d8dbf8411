/*
 * Fetches customer-service details and exposes them through LiveData. getCustomerService starts
 * the request and hands it to addSubscribe. A success lands in mServiceBean and a failure message
 * lands in mError.
 */
package com.zenravik.dhy.ui.merchant.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.CustomerServiceBean;
import com.zenravik.base.di.callback.BaseCallback;

public class InquiryViewModel extends BaseViewModel {

    public MutableLiveData<CustomerServiceBean> mServiceBean = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void getCustomerService(){
        // The request carries no parameters, so the map stays empty.
        ArrayMap<String, String> map = new ArrayMap<>();

        addSubscribe(RetrofitHelp.Companion.getInstance().getCustomerService(map)
                .subscribeWith(new BaseCallback<CustomerServiceBean>(CustomerServiceBean.class) {

                    @Override
                    public void onSuccess(CustomerServiceBean result, String code) {
                        mServiceBean.setValue(result);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // The base callback's error handling runs first, and only then is the
                        // message published to mError.
                        super.onError(msg,code);
                        mError.setValue(msg);
                    }
                }));
    }
}
