/*
 * Drives the more-merchants list by reusing MerchantListViewModel's loading, with the constructor
 * switching the inherited mBannerType to another banner label and mBest to "1". It also follows a
 * merchant: setFocus sends the user id and, on success, posts the caller's list item to
 * mFocusSuccess. Failures reach mError after the default handling.
 */
package com.zenravik.dhy.ui.home.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.dhy.ui.merchant.model.MerchantListViewModel;

import java.util.Map;

/**
 * 更多商家列表页面的VM
 */
public class MoreMerchantsListViewModel extends MerchantListViewModel {

    public MutableLiveData<MerchantListBean.UserListBean> mFocusSuccess = new MutableLiveData<>();

    public MoreMerchantsListViewModel() {
        mBannerType = "商户横幅";
        mBest = "1";
    }

    public void getMerchantNews(String cate, int page) {
        // Only forwards cate and page to getMerchantList.
        getMerchantList(cate, page);
    }

    public void setFocus(String userId, MerchantListBean.UserListBean bean) {
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", userId);
        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        // The bean is echoed back unchanged, not built from the response.
                        mFocusSuccess.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
