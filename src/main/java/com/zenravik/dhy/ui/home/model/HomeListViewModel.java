/*
 * Loads the three parts of a home category page: the banner, the recommended merchants and one
 * page of the feed. Each goes through RetrofitHelp, with the result written to its own LiveData.
 * addSubscribe and mError come from the parent classes. Only the feed request also posts failures
 * to mError; banner and merchant failures get just the callback's default handling.
 */
package com.zenravik.dhy.ui.home.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.callback.BaseCallback;

import java.util.Map;

/**
 * 首页分类列表的VM，收藏与下载沿用搜索页的实现
 */
public class HomeListViewModel extends SearchViewModel {

    public MutableLiveData<BannerBean> mBannerList = new MutableLiveData<>();
    public MutableLiveData<MerchantListBean> mBusinessList = new MutableLiveData<>();
    public MutableLiveData<HomeListBean> mHomeList = new MutableLiveData<>();

    public void getHomeBanner(String cate) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "首页横幅");
        map.put("cate", cate);
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeBanner(map)
                .subscribeWith(new BaseCallback<BannerBean>(BannerBean.class) {
                    @Override
                    public void onSuccess(BannerBean result, String code) {
                        mBannerList.setValue(result);
                    }
                }));
    }

    /**
     * Sends only cate and best=1, with no page parameter.
     */
    public void getRecommendedBusiness(String cate) {
        Map<String, String> map = new ArrayMap<>();
        map.put("cate", cate);
        map.put("best", "1");
        addSubscribe(RetrofitHelp.Companion.getInstance().getMerchantList(map)
                .subscribeWith(new BaseCallback<MerchantListBean>(MerchantListBean.class) {
                    @Override
                    public void onSuccess(MerchantListBean result, String code) {
                        mBusinessList.setValue(result);
                    }
                }));
    }

    public void getHomeData(String cate, int page, int selectType) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "动态");
        map.put("page", String.valueOf(page));
        // An empty or null cate leaves the key out, so the feed request carries no category.
        if (!TextUtils.isEmpty(cate)) {
            map.put("cate", cate);
        }
        // At most one flag is added: selectType 2 gives user_danbao, 3 user_best, 4 user_hot and 5
        // is_new, while 1 or any other value adds none. For example, page 2 with selectType 4
        // sends type, page=2, user_hot=1, and cate if it is set.
        if (selectType == 2) {
            map.put("user_danbao", "1");
        } else if (selectType == 3) {
            map.put("user_best", "1");
        } else if (selectType == 4) {
            map.put("user_hot", "1");
        } else if (selectType == 5) {
            map.put("is_new", "1");
        }
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(map)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean result, String code) {
                        mHomeList.setValue(result);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        // After the default handling, the message also reaches mError, so the
                        // screen can react to the failed page.
                        mError.setValue(msg);
                    }
                }));
    }
}
