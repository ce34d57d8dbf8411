/*
 * Feeds the "following" screen: the dynamics of followed users, the list of followed accounts, and
 * a follow toggle on a given user. Every request is a string map handed to addSubscribe, and
 * results come back through LiveData fields. Feed and follow-action errors both go to mError,
 * while followed-list errors go to mAttentionError.
 */
package com.zenravik.dhy.ui.min.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.AttentionBean;
import com.zenravik.base.bean.HomeListBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;
import com.zenravik.dhy.bean.event.AttentionEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyAttentionViewModel extends BaseViewModel {

    public MutableLiveData<AttentionBean> mAttentionSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mAttentionError = new MutableLiveData<>();
    public MutableLiveData<HomeListBean> mSuccess = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    public MutableLiveData<Integer> mFocusSuccess = new MutableLiveData<>();

    public void getDynamic(int page){
        Map<String,String> map = new ArrayMap<>();
        // "动态" and is_follow "1" narrow the shared home-data endpoint to followed users' items of
        // that type.
        map.put("type","动态");
        map.put("is_follow","1");
        map.put("page",String.valueOf(page));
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
     * Only the page number is sent, as a string.
     */
    public void getMyFocus(int page){
        Map<String,String> map = new ArrayMap<>();
        map.put("page",String.valueOf(page));
        addSubscribe(RetrofitHelp.Companion.getInstance().getMyFocus(map)
                .subscribeWith(new BaseCallback<AttentionBean>(AttentionBean.class) {
                    @Override
                    public void onSuccess(AttentionBean data, String hint) {
                        mAttentionSuccess.setValue(data);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        mAttentionError.setValue(msg);
                    }
                }));
    }

    /**
     * pos is never sent to the server. It is captured and returned through mFocusSuccess, so the
     * view knows which row changed.
     */
    public void setFocus(String user_id,int pos){
        Map<String,String> map = new ArrayMap<>();
        map.put("user_id",user_id);
        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(map)
                .subscribeWith(new BaseVoidCallback(){
                    @Override
                    public void onSuccess(String msg, String code) {
                        // The LiveData update comes before the EventBus post. The event goes to
                        // every subscriber on the default bus, letting other screens refresh their
                        // follow state without a reference to this ViewModel.
                        mFocusSuccess.setValue(pos);
                        EventBus.getDefault().post(new AttentionEvent());
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg, code);
                        // Follow failures go to mError, the same field the dynamic feed uses, not
                        // mAttentionError.
                        mError.setValue(msg);
                    }
                }));
    }
}
