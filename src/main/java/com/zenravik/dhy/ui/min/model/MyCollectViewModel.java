/*
 * Loads the user's collected items by type and page, searches material items by keyword, and
 * toggles collection of a single item. Each call builds a string map, runs it through the shared
 * Retrofit helper inside addSubscribe, and posts results to LiveData. All four requests report
 * failures to the single mError field. The two collect methods hit the same endpoint and differ
 * only in which LiveData receives the row position.
 */
package com.zenravik.dhy.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.CollectBean;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

public class MyCollectViewModel extends BaseViewModel {

    public MutableLiveData<CollectBean> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    public MutableLiveData<Integer> mCollectSuccess = new MutableLiveData<>();
    /**
     * Search text, expected to be set by the view before getHomeData runs.
     */
    public MutableLiveData<String> mIntput = new MutableLiveData<>();
    public MutableLiveData<HomeListBean> mMaterial = new MutableLiveData<>();
    /**
     * Counterpart of mCollectSuccess for collect toggles started through setCollectTo.
     */
    public MutableLiveData<Integer> mCollectSuccessTo = new MutableLiveData<>();

    /**
     * type goes to the server unchanged. page becomes a string, for example 1 becomes "1".
     */
    public void getMyCollect(int page,String type){
        Map<String,String> map = new ArrayMap<>();
        map.put("type",type);
        map.put("page",String.valueOf(page));
        addSubscribe(RetrofitHelp.Companion.getInstance().getMyCollect(map)
                .subscribeWith(new BaseCallback<CollectBean>(CollectBean.class) {
                    @Override
                    public void onSuccess(CollectBean data, String hint) {
                        mSuccess.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

    public void getHomeData(int page){
        Map<String,String> map = new ArrayMap<>();
        // Fixed type "素材" limits the shared home-data endpoint to that category. The keyword is
        // read from mIntput at call time, so it is null if the view never set it.
        map.put("type","素材");
        map.put("page",String.valueOf(page));
        map.put("keyword",mIntput.getValue());
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(map)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean data, String hint) {
                        mMaterial.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

    /**
     * Only the id is sent. pos returns through mCollectSuccess on success, for example
     * setCollect("7", 0) ends with mCollectSuccess = 0.
     */
    public void setCollect(String id,int pos){
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(map)
                .subscribeWith(new BaseVoidCallback(){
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

    /**
     * Same request as setCollect, but success goes to mCollectSuccessTo. This lets a second list
     * tell its own results apart from those of setCollect.
     */
    public void setCollectTo(String id,int pos){
        Map<String,String> map = new ArrayMap<>();
        map.put("id",id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setCollect(map)
                .subscribeWith(new BaseVoidCallback(){
                    @Override
                    public void onSuccess(String msg, String code) {
                        mCollectSuccessTo.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        // Errors from all four requests land in this one field, so the view cannot
                        // tell which call failed.
                        mError.setValue(msg);
                    }
                }));
    }
}
