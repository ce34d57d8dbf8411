/*
 * Loads a filtered page of merchants and sends focus requests, reporting both through LiveData.
 * getMerchantNews uses the same merchant-list endpoint, adds a flag chosen by select and publishes
 * the result to mDataList. setFocus posts user_id and on success echoes the caller's list position
 * through mFocusSuccess. Both methods send failure messages to the shared mError.
 */
package com.zenravik.dhy.ui.merchant.model;

import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.MerchantListBean;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.di.callback.BaseVoidCallback;

import java.util.Map;

public class MerchantNewsViewModel extends BaseViewModel {

    public MutableLiveData<MerchantListBean> mDataList = new MutableLiveData<>();
    public MutableLiveData<String> mError = new MutableLiveData<>();
    public MutableLiveData<Integer> mFocusSuccess = new MutableLiveData<>();

    public void getMerchantNews(String cate, int page, int select){
        Map<String, String> map = new ArrayMap<>();
        map.put("cate", cate);
        map.put("page", String.valueOf(page));
        // select 1 adds danbao=1 and select 2 adds zizhu=1. Any other value, such as 0, sends
        // neither flag, so the two flags are never combined.
        if(select == 1){
            map.put("danbao", "1");
        }else if(select == 2){
            map.put("zizhu", "1");
        }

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

    /**
     * position is not sent to the server. The callback captures it so the observer can find the
     * row: position 3 arrives in mFocusSuccess as 3.
     */
    public void setFocus(String toUid, int position){
        Map<String, String> map = new ArrayMap<>();
        map.put("user_id", toUid);

        addSubscribe(RetrofitHelp.Companion.getInstance().setFocus(map)
                .subscribeWith(new BaseVoidCallback() {

                    @Override
                    public void onSuccess(String result, String code) {
                        mFocusSuccess.setValue(position);
                    }

                    @Override
                    public void onError(String msg, String code) {
                        super.onError(msg,code);
                        mError.setValue(msg);
                    }
                }));
    }
}
