/*
 * Backs a user-centre list of published items: it loads a page of them, fetches release counts,
 * and deletes entries one at a time or in bulk. Each method builds a string map of request
 * parameters and passes the Retrofit call to addSubscribe. Results reach the view only through the
 * public LiveData fields. Single and bulk deletes share mDelectError but report success on
 * separate fields, mDelect and mDelectMulti, so the view can tell which kind finished.
 */
package com.zenravik.dhy.ui.min.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.bean.ReleaseNumBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

public class MaterialDynamicsViewModel extends BaseViewModel {

    public MutableLiveData<ReleaseNumBean> mReleaseNum = new MutableLiveData<>();
    public MutableLiveData<HomeListBean> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * Holds the list position of the item whose delete succeeded, echoed back from the caller.
     */
    public MutableLiveData<Integer> mDelect = new MutableLiveData<>();
    /**
     * Set to an empty string after a bulk delete, so only the change itself matters.
     */
    public MutableLiveData<String> mDelectMulti = new MutableLiveData<>();
    public MutableLiveData<String> mDelectError = new MutableLiveData<>();

    public void getReleaseNum(){
        Map<String,String> map = new ArrayMap<>();
        // The parameter map is sent empty; the server works out whose counts to return.
        addSubscribe(RetrofitHelp.Companion.getInstance().getReleaseNum(map)
                .subscribeWith(new BaseCallback<ReleaseNumBean>(ReleaseNumBean.class) {
                    @Override
                    public void onSuccess(ReleaseNumBean data, String hint) {
                        mReleaseNum.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                    }
                }));
    }

    /**
     * The page number is sent as a string, for example 2 becomes "2". page_name is fixed to
     * "user_center", which sets this request apart from other getHomeData calls.
     */
    public void getMyDynamic(String type, String user_id, int page){
        Map<String,String> map = new ArrayMap<>();
        map.put("type",type);
        map.put("user_id",user_id);
        map.put("page",String.valueOf(page));
        map.put("page_name","user_center");
        addSubscribe(RetrofitHelp.Companion.getInstance().getHomeData(map)
                .subscribeWith(new BaseCallback<HomeListBean>(HomeListBean.class) {
                    @Override
                    public void onSuccess(HomeListBean data, String hint) {
                        mSuccess.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mError.setValue(msg);
                    }
                }));
    }

    /**
     * The server only receives the id. pos is captured by the callback and posted to mDelect on
     * success, so the view can remove that row without reloading. For example, setDelect("42", 3)
     * ends with mDelect = 3.
     */
    public void setDelect(String id,int pos){
        Map<String,String> map = new ArrayMap<>();
        map.put("ids",id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setDelect(map)
                .subscribeWith(new BaseVoidCallback(){
                    @Override
                    public void onSuccess(String msg, String code) {
                        mDelect.setValue(pos);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mDelectError.setValue(msg);
                    }
                }));
    }

    /**
     * Bulk form, keyed by type. An empty or null id means delete everything, so the map becomes
     * {type, is_all="1"} with no ids. Any other id is sent as ids, for example {type, ids="42"}.
     */
    public void setDelect(String type, String id){
        Map<String,String> map = new ArrayMap<>();
        map.put("type",type);
        if (TextUtils.isEmpty(id)) //全选的删除
            map.put("is_all","1");
        else map.put("ids",id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setDelect(map)
                .subscribeWith(new BaseVoidCallback(){
                    @Override
                    public void onSuccess(String msg, String code) {
                        mDelectMulti.setValue("");
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mDelectError.setValue(msg);
                    }
                }));
    }
}
