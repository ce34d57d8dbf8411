/*
 * Loads one page of the latest-merchant listing. getLatestMerchant builds the query and subscribes
 * a callback through addSubscribe. It then publishes the parsed LatestMerchantBean to mDataList,
 * or the error message to mError. Each call replaces the previous mDataList value, so an observer
 * that shows several pages has to keep the earlier ones itself.
 */
package com.zenravik.dhy.ui.merchant.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.LatestMerchantBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

public class LatestMerchantViewModel extends BaseViewModel {

    public MutableLiveData<LatestMerchantBean> mDataList = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    public void getLatestMerchant(int page){
        Map<String, String> map = new ArrayMap<>();
        // cid is fixed at "2" on every call, and only page varies; for example, page 3 is sent as
        // the string "3".
        map.put("cid","2");
        map.put("page", String.valueOf(page));


        addSubscribe(RetrofitHelp.Companion.getInstance().getLatestMerchant(map)
                .subscribeWith(new BaseCallback<LatestMerchantBean>(LatestMerchantBean.class) {

                    @Override
                    public void onSuccess(LatestMerchantBean result, String code) {
                        mDataList.setValue(result);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg,code);
                        mError.setValue(msg);
                    }
                }));
    }
}
