/*
 * Fetches the category list with an empty parameter map and publishes the outcome through two
 * LiveData fields: the parsed bean on success, the message on failure. The request is handed to
 * addSubscribe from BaseViewModel. Because setValue is used, the callbacks must arrive on the main
 * thread.
 */
package com.zenravik.dhy.ui.app.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<ProCateBean> mProCate = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();


    /**
     * 获取网站分类类型
     */
    public void getProCate() {
        Map<String, String> map = new ArrayMap<>();
        addSubscribe(RetrofitHelp.Companion.getInstance().getProCate(map)
                .subscribeWith(new BaseCallback<ProCateBean>(ProCateBean.class) {
                    @Override
                    public void onSuccess(ProCateBean bean, String msg) {
                        mProCate.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // The base error handling runs before the message is published.
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }
}
