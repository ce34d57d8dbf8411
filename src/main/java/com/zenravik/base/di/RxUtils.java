/*
 * Request helpers. addGetParam adds the stored token to a parameter map only when a token exists.
 * threadCutover makes a Flowable subscribe on the IO scheduler and deliver its results on the main
 * thread.
 */
package com.zenravik.base.di;

import android.text.TextUtils;

import com.zenravik.base.utils.MMKVUtils;

import java.util.Map;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求参数与线程切换工具
 */
public class RxUtils {

    public static void addGetParam(Map<String, String> map) {
        String token = MMKVUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            map.put("token", token);
        }
    }

    public static <T> FlowableTransformer<T, T> threadCutover() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
