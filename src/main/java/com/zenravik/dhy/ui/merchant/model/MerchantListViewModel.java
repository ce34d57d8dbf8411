/*
 * Backs a merchant list with two independent requests that share one cate string. getBanner
 * fetches banners for that category into mBannerList, and getMerchantList fetches one page of
 * merchants into mDataList. Only the list request reports failures through mError. Subclasses can
 * change mBannerType or set mBest to change the queries without overriding either method.
 */
package com.zenravik.dhy.ui.merchant.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

public class MerchantListViewModel extends BaseViewModel {

    public MutableLiveData<BannerBean> mBannerList = new MutableLiveData<>();
    public MutableLiveData<MerchantListBean> mDataList = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * Sent as the banner type. It is protected, so a subclass can ask the same banner endpoint for
     * a different set.
     */
    protected String mBannerType = "商户列表横幅";
    /**
     * Null by default. While it stays null, the best key is left out of the merchant query
     * entirely rather than sent empty.
     */
    protected String mBest;

    public void getBanner(String cate){
        Map<String, String> map = new ArrayMap<>();
        map.put("type", mBannerType);
        map.put("cate", cate);

        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeBanner(map)
                .subscribeWith(new BaseCallback<BannerBean>(BannerBean.class) {

                    @Override
                    public void onSuccess(BannerBean result, String code) {
                        mBannerList.setValue(result);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        // A banner failure goes only to the base handler: mError is not updated
                        // and mBannerList keeps its old value.
                        super.onError(msg,code);
                    }
                }));
    }

    public void getMerchantList(String cate, int page){
        Map<String, String> map = new ArrayMap<>();
        map.put("cate", cate);
        map.put("page", String.valueOf(page));
        // For example, with mBest set to "1", a call for page 2 sends cate, page=2 and best=1.
        if (mBest != null) map.put("best", mBest);

        addSubscribe(RetrofitHelp.Companion.getInstance().getMerchantList(map)
                .subscribeWith(new BaseCallback<MerchantListBean>(MerchantListBean.class) {

                    @Override
                    public void onSuccess(MerchantListBean result, String code) {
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
