/*
 * Loads data for a list screen whose request type is fixed to one literal value: a category list,
 * paged results filtered by category, keyword and one of three flags, and a collect request for
 * one item id. Each request goes through addSubscribe and publishes its outcome to LiveData.
 * Category failures go to mProCateError, while list and collect failures share mError, so an
 * observer of mError cannot tell those two apart. Because setValue is used, the callbacks must
 * arrive on the main thread.
 */
package com.zenravik.dhy.ui.app.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.ProCateBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

public class MaterialViewModel extends BaseViewModel {
    public MutableLiveData<String> mInput = new MutableLiveData<>();
    public MutableLiveData<HomeListBean> mMaterial = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    public MutableLiveData<ProCateBean> mProCate = new MutableLiveData<>();
    public MutableLiveData<String> mProCateError = new MutableLiveData<>();
    /**
     * Carries the list position given to setCollect and is set only when that request succeeds.
     */
    public MutableLiveData<Integer> mCollectSuccess = new MutableLiveData<>();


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
                        super.onError(msg, code);
                        mProCateError.setValue(msg);
                    }
                }));
    }

    /**
     * 获取首页分类信息
     *
     * @param page
     */
    public void getHomeData(int page, String cate,int type,String keyword) {
        Map<String, String> map = new ArrayMap<>();
        map.put("type", "素材");
        map.put("page", String.valueOf(page));
        // An empty or null keyword or cate is left out of the map rather than sent empty.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(cate)) {

            map.put("cate", cate);
        }
        // type picks at most one flag: 1, 2 or 3 add user_danbao, user_best or user_hot, and any
        // other value adds none. Example: page 2, empty cate, type 2 and a null keyword send type,
        // page "2" and user_best "1".
        if (type==1){
            map.put("user_danbao", "1");
        }
        if (type==2){
            map.put("user_best", "1");
        }
        if (type==3){
            map.put("user_hot", "1");
        }

        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(map)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean bean, String msg) {
                        mMaterial.setValue(bean);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

    /**
     * 设置收藏取消收藏
     *
     * @param id
     * @param pos
     */
    public void setCollect(String id, int pos) {
        Map<String, String> map = new ArrayMap<>();
        // pos is not sent; it is only passed back through mCollectSuccess so the observer knows
        // which list position the successful request was for.
        map.put("id", id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(map)
                .subscribeWith(new BaseVoidCallback() {
                    @Override
                    public void onSuccess(String msg, String code) {
                        mCollectSuccess.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

}
