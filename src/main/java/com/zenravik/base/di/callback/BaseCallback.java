/*
 * Turns a Retrofit HTTP response into a typed result. onNext parses the body as a JSON envelope. A
 * "code" of "200" has its "data" field deserialized by Gson into T and passed to onSuccess. "401"
 * posts a LoginEvent and shows a toast. Every other outcome goes to onError(String, String), which
 * shows a toast unless overridden. Stream failures arriving in onError(Throwable) are mapped to
 * localized messages with negative codes, and the target type comes from a TypeToken, a Class, or
 * the subclass's generic argument.
 */
package com.zenravik.base.di.callback;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.zenravik.base.R;
import com.zenravik.base.event.LoginEvent;
import com.zenravik.base.utils.BaseToast;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseCallback<T> extends ResourceSubscriber<Response<ResponseBody>> {

    /**
     * Type used to deserialize "data"; every constructor sets it, while mType is set only by the
     * no-arg constructor and stays null otherwise.
     */
    private TypeToken<T> typeToken;
    public Type mType;

    public BaseCallback(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    public BaseCallback(Class<T> type) {
        typeToken = TypeToken.get(type);
    }

    /**
     * Needs a subclass that fixes T concretely, e.g. new BaseCallback<List<Item>>() {}, or the
     * type lookup below throws.
     */
    public BaseCallback() {
        mType = getSuperclassTypeParameter(getClass());
        typeToken = (TypeToken<T>) TypeToken.get(mType);
    }

    public abstract void onSuccess(T t, String code);

    public void onSuccessKey(String message, int what) {
    }

    public void onError(String message, String code) {
        BaseToast.showShort(message);
    }

    // 获取超类泛型类型
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        // A subclass extending the raw BaseCallback has a plain Class as its generic superclass,
        // so there is no argument to read.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        // Index 0 is T, the only type parameter; canonicalize converts the reflected type into
        // Gson's own equivalent implementation.
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }


    @Override
    public void onNext(Response<ResponseBody> response) {

        if (response.code() == 200) {
            //返回结果正常
            try {
                // Any exception here, including a null body, invalid JSON, or one thrown from
                // inside onSuccess, is caught below and reported as "-1".
                JSONObject jsonObject = new JSONObject(response.body().string());
                String code = jsonObject.optString("code");
                // optString returns "" for a missing code, so such a body falls through to
                // onError.
                if (TextUtils.equals("200", code)) {
                    T data = GsonUtils.fromJson(jsonObject.optString("data"), typeToken.getType());
                    onSuccess(data, code);
                } else if (TextUtils.equals("401", code)) {
                    String msg = jsonObject.optString("msg");
                    // A 401 bypasses onError entirely; only the event and the toast occur.
                    EventBus.getDefault().post(new LoginEvent());
                    BaseToast.showShort(msg);
                } else {
                    onError(jsonObject.optString("msg"), code);
                }
            } catch (Exception e) {
                onError(StringUtils.getString(R.string.data_loading_failed), "-1");
            }
        } else {
            //错误
            try {
                // A non-200 status reads the error body: an empty body gives "-7", a JSON one
                // supplies msg and code (code may be ""), and a parse failure gives "-2".
                String errorBody = response.errorBody().string();
                if (TextUtils.isEmpty(errorBody)) {
                    onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-7");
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
                onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-2");
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        // Each failure kind gets its own code, from "-3" to "-6", so callers can tell them apart;
        // the final branch catches everything else.
        if (t instanceof ApiException) {
            onError(t.getMessage(), "-3");
        } else if (t instanceof SocketTimeoutException) {
            onError(StringUtils.getString(R.string.server_response_timed_out), "-4");
        } else if (t instanceof HttpException) {
            onError(StringUtils.getString(R.string.data_loading_failed), "-5");
        } else {
            onError(StringUtils.getString(R.string.the_program_network_is_getting_worse), "-6");
        }
    }

}
