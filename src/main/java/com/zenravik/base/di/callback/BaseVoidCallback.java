/*
 * Handles Retrofit responses whose JSON envelope carries no payload worth reading. It follows the
 * same path as the typed callback: "200" calls onSuccess with a fixed success text, "401" posts a
 * LoginEvent and toasts, and anything else reaches onError(String, String), which toasts by
 * default. Its fallback codes are written with two digits, "-01" to "-07".
 */
package com.zenravik.base.di.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.zenravik.base.R;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.BaseToast;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseVoidCallback extends ResourceSubscriber<Response<ResponseBody>> {

    public BaseVoidCallback() {
    }

    public abstract void onSuccess(String message, String code);

    public void onError(String message, String code) {
        BaseToast.showShort(message);
    }

    public void onSuccessKey(String message, int what) {
    }


    @Override
    public void onNext(Response<ResponseBody> response) {

        if (response.code() == 200) {
            //返回结果正常
            try {
                JSONObject jsonObject = new JSONObject(response.body().string());
                String code = jsonObject.optString("code");
                if (TextUtils.equals("200", code)) {
                    // The body's "data" and "msg" are ignored on success; the subclass always
                    // receives this literal message.
                    onSuccess("操作成功", code);
                } else if (TextUtils.equals("401", code)) {
                    String msg = jsonObject.optString("msg");
                    EventBus.getDefault().post(new LoginEvent());
                    BaseToast.showShort(msg);
                } else {
                    // Unlike the typed callback, an empty msg on a business error is replaced with
                    // the generic network message before onError.
                    String message = jsonObject.optString("msg");
                    if (TextUtils.isEmpty(message)) {
                        message = StringUtils.getString(R.string.the_program_network_is_getting_worse);
                    }
                    onError(message, code);
                }
            } catch (Exception e) {
                // Null bodies, bad JSON and exceptions thrown from onSuccess all end here as
                // "-01".
                onError(StringUtils.getString(R.string.data_loading_failed), "-01");
            }
        } else {
            //错误
            try {
                // The error-body path mirrors the typed callback: empty gives "-07", unparsable
                // gives "-02", and a missing msg falls back to the generic text.
                String errorBody = response.errorBody().string();
                if (TextUtils.isEmpty(errorBody)) {
                    onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-07");
                } else {
                    JSONObject jsonObject = new JSONObject(errorBody);
                    String msg = jsonObject.optString("msg");
                    String code = jsonObject.optString("code");
                    if (TextUtils.isEmpty(msg)) {
                        msg = StringUtils.getString(R.string.the_program_network_is_getting_worse);
                    }
                    onError(msg, code);
                }
            } catch (Exception e) {
                onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-02");
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        // The Throwable type is mapped to fixed codes "-03" to "-06"; onComplete above does
        // nothing.
        if (t instanceof ApiException) {
            onError(t.getMessage(), "-03");
        } else if (t instanceof SocketTimeoutException) {
            onError(StringUtils.getString(R.string.server_response_timed_out), "-04");
        } else if (t instanceof HttpException) {
            onError(StringUtils.getString(R.string.data_loading_failed), "-05");
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-06");
        }
    }

}
