/*
 * Loads startup data and runs a short countdown, publishing every result through LiveData fields.
 * getMyUserInfo is the entry point: it fetches the user profile only when a token is stored, and
 * then starts the banner and config requests. Those two run independently, and each posts its own
 * result or error. Every disposable is registered through addSubscribe, and the countdown's
 * disposable is also kept so that delete can stop it alone.
 */
package com.zenravik.dhy.ui.ad.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.pelsanor.amt.di.retrofit.RetrofitHelp;
import com.zenravik.base.base.BaseViewModel;
import com.zenravik.base.bean.BannerBean;
import com.zenravik.base.bean.ConfigBean;
import com.zenravik.base.bean.UserInfoBean;
import com.zenravik.base.di.RxUtils;
import com.zenravik.base.di.callback.BaseCallback;
import com.zenravik.base.utils.MMKVUtils;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {

    public MutableLiveData<ConfigBean> mConfigBean = new MutableLiveData<>();
    /**
     * Shared by all three requests, so a later failure overwrites an earlier message.
     */
    public MutableLiveData<String> mError = new MutableLiveData<>();
    /**
     * Holds "3s", "2s", "1s" during the countdown and an empty string once it reaches zero.
     */
    public MutableLiveData<String> mTime = new MutableLiveData<>();
    public MutableLiveData<BannerBean> mBannerList = new MutableLiveData<>();
    /**
     * Kept apart from the other subscriptions so delete can cancel just the timer.
     */
    private Disposable timeDis;


    public void getMyUserInfo() {
        // Without a token the profile request is skipped, and banner and config load straight
        // away.
        if (TextUtils.isEmpty(MMKVUtils.getToken())) {
            getHomeBanner();
            getConfig();
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        Disposable disposable = RetrofitHelp.Companion.getInstance().getMyUserInfo(params).subscribeWith(new BaseCallback<UserInfoBean>(UserInfoBean.class) {
            @Override
            public void onSuccess(UserInfoBean data, String msg) {
                // Saves the profile before the follow-up requests start, so it is stored by the
                // time they run.
                MMKVUtils.setUserInfo(data);
                getHomeBanner();
                getConfig();
            }

            @Override
            public void onError(String msg, String code) {
                // On failure neither banner nor config is requested, so only mError fires.
                mError.setValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    public void getConfig() {
        Map<String, String> params = new ArrayMap<>();
        Disposable disposable = RetrofitHelp.Companion.getInstance().getConfig(params).subscribeWith(new BaseCallback<ConfigBean>(ConfigBean.class) {
            @Override
            public void onSuccess(ConfigBean data, String msg) {
                mConfigBean.setValue(data);
            }

            @Override
            public void onError(String msg, String code) {
                mError.setValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    public void getHomeBanner() {
        Map<String, String> params = new ArrayMap<>();
        // Sends a fixed type value with the banner request.
        params.put("type", "启动广告");
        Disposable disposable = RetrofitHelp.Companion.getInstance().getHomeBanner(params).subscribeWith(new BaseCallback<BannerBean>(BannerBean.class) {
            @Override
            public void onSuccess(BannerBean data, String msg) {
                mBannerList.setValue(data);
            }

            @Override
            public void onError(String msg, String code) {
                mError.setValue(msg);
            }
        });
        addSubscribe(disposable);
    }

    public void setCountDown() {
        Long time = 3L;
        // interval emits 0, 1, 2, … starting at once, and map turns them into 3, 2, 1, 0.
        // take(time + 1) is take(4), so the stream completes after the 0 emission.
        Disposable disposable = Flowable
                .interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return time - aLong;
                    }
                })
                .take(time + 1)
                .compose(RxUtils.threadCutover())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Zero maps to an empty label rather than "0s".
                        if (aLong == 0) {
                            mTime.setValue("");
                        } else {
                            mTime.setValue(aLong + "s");
                        }
                    }
                });
        timeDis = disposable;
        addSubscribe(disposable);
    }

    /**
     * Stops only the countdown; the network requests are not disposed here.
     */
    public void delete() {
        if (timeDis != null) {
            timeDis.dispose();
        }
    }
}
