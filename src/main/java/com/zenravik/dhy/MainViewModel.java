/*
 * Requests the banner of type "首页弹窗" through the shared Retrofit instance. On success it posts the
 * banner to mData, and on failure it posts the message to mError. The subscription is passed to
 * addSubscribe.
 */
package com.zenravik.dhy;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.di.callback.BaseCallback;


import java.util.Map;

public class MainViewModel extends BaseViewModel {

    //首页广告
    public MutableLiveData<BannerBean> mData = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();

    //获取首页广告
    public void getHomeBanner() {
        // Holds the single "type" query parameter for the banner request.
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "首页弹窗");
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeBanner(map).subscribeWith(new BaseCallback<BannerBean>(BannerBean.class) {

            @Override
            public void onSuccess(BannerBean item, String message) {
                // setValue requires the main thread, so this relies on the callback being
                // delivered there.
                mData.setValue(item);
            }

            @Override
            public void onError(String message, String code) {
                mError.setValue(message);
            }
        }));
    }
}
