/*
 * Builds one shared Retrofit client and exposes one thin call per backend endpoint, each returning
 * the raw HTTP response as a Flowable. Callers reach everything through instance. The init block
 * configures Gson, the base URL, the RxJava2 call adapter and the shared OkHttp client once. Each
 * endpoint method then asks getApiService for the generated interface, forwards its map, and
 * applies dispatchDefault, so network work runs on the IO scheduler and results arrive on the
 * Android main thread. Most endpoint methods first pass the caller's mutable map to
 * RxUtils.addGetParam; login, weChatLogin and getConfig do not.
 */
package com.pelsanor.amt.di.retrofit

import com.blankj.utilcode.util.GsonUtils
import com.valvavio.init.di.ApiService
import com.google.gson.Gson
import com.zenravik.base.di.Constants
import com.zenravik.base.di.RxUtils
import com.zenravik.base.di.okhttp.OkHttpHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The private constructor leaves the companion's instance as the only way to obtain this helper.
 */
class RetrofitHelp private constructor() {

    /**
     * Assigned once in init; every service proxy created by this class comes from it, so all of
     * them share its base URL, converters and OkHttp client.
     */
    private val retrofit: Retrofit

    companion object {
        //=======懒汉模式====
        val instance: RetrofitHelp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitHelp()
        }
    }

    init {
        // Lenient parsing accepts JSON that strict Gson would reject, and serializeNulls writes
        // null properties as explicit JSON nulls instead of dropping them.
        val gson: Gson = Gson().newBuilder()
            .setLenient()
            //序列化null
            .serializeNulls()
            .create()
        // The base URL comes from the dhy.api.url system property when it is set, and otherwise
        // from Constants.RELEASE_URL; the endpoint paths in ApiService are relative and resolve
        // against it.
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("dhy.api.url", Constants.RELEASE_URL))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(OkHttpHelper.getInstance().okHttpClient)
            .build()
    }

     /**
      * Generic entry point for any other Retrofit interface, built on the same configured client.
      */
     fun <T> getService(service: Class<T>): T {
         return retrofit.create<T>(service)
     }

    /**
     * Calls retrofit.create on every invocation, so each endpoint method below gets a fresh
     * ApiService proxy rather than a cached one.
     */
    fun getApiService(): ApiService {
         return retrofit.create(ApiService::class.java)
     }

     /**
      * Declared as a member extension, so it can only be called where a RetrofitHelp is the
      * dispatch receiver, such as inside this class. The Flowable stays cold; the schedulers take
      * effect only once it is subscribed.
      */
     fun <T> Flowable<T>.dispatchDefault(): Flowable<T> {
         return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
     }


     /**
      * Serializes the map to a JSON request body. If GsonUtils throws, it returns an empty body
      * with the same JSON media type instead, so the caller never sees the exception.
      */
     fun handlerRequestData(map: Map<String,Any>): RequestBody {
         return try {
             GsonUtils.toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
         }catch (e: Exception){
             "".toRequestBody("application/json; charset=utf-8".toMediaType())
         }
     }

    /**
     * Sends the map unchanged, without addGetParam; the service posts it as form fields.
     */
    fun login(map: Map<String,String>): Flowable<Response<ResponseBody>> {
        return getApiService().login(map)
            .dispatchDefault()
    }

    /**
     * Like login, skips addGetParam and forwards the map as query parameters.
     */
    fun weChatLogin(map: Map<String,String>): Flowable<Response<ResponseBody>> {
        return getApiService().weChatLogin(map)
            .dispatchDefault()
    }


     fun getHomeBanner(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
         // addGetParam receives the caller's own map before the request is built, so anything it
         // puts there is sent with the request and also remains in the caller's map afterwards.
         RxUtils.addGetParam(map)
         return getApiService().getHomeBanner(map)
             .dispatchDefault()
     }



    fun getHomeData(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getHomeData(map)
            .dispatchDefault()
    }


    fun getProCate(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getProCate(map)
            .dispatchDefault()
    }


    /**
     * Takes a read-only Map and skips addGetParam, so the query holds only the caller's entries.
     */
    fun getConfig(map: Map<String,String>): Flowable<Response<ResponseBody>> {
        return getApiService().getConfig(map)
            .dispatchDefault()
    }

    fun getCustomerService(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getCustomerService(map)
            .dispatchDefault()
    }

    fun getLatestMerchant(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getLatestMerchant(map)
            .dispatchDefault()
    }

    fun getMerchantList(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getMerchantList(map)
            .dispatchDefault()
    }

    fun getDynamicDetails(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getDynamicDetails(map)
            .dispatchDefault()
    }

    fun setCollect(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().setCollect(map)
            .dispatchDefault()
    }

    fun getUserInfo(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getUserInfo(map)
            .dispatchDefault()
    }

    fun setFocus(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().setFocus(map)
            .dispatchDefault()
    }

    fun setComplaint(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().setComplaint(map)
            .dispatchDefault()
    }

    fun getOSSToken(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getOSSToken(map)
            .dispatchDefault()
    }

    fun sendRelease(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().sendRelease(map)
            .dispatchDefault()
    }

    fun getMyUserInfo(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getMyUserInfo(map)
            .dispatchDefault()
    }

    fun getMyCollect(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getMyCollect(map)
            .dispatchDefault()
    }


    fun setDelectUser(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().setDelectUser(map)
            .dispatchDefault()
    }


    fun apply(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().apply(map)
            .dispatchDefault()
    }


    /**
     * The map goes out as the form fields of a POST, unlike the query-string GET calls around it.
     */
    fun setUserInfo(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().setUserInfo(map)
            .dispatchDefault()
    }


    fun getMyFocus(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getMyFocus(map)
            .dispatchDefault()
    }


    fun getReleaseNum(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().getReleaseNum(map)
            .dispatchDefault()
    }


    fun setDelect(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().setDelect(map)
            .dispatchDefault()
    }



    /**
     * Also a form-encoded POST, so the map's values, including any added by addGetParam, travel in
     * the body rather than the URL.
     */
    fun changePassword(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().changePassword(map)
            .dispatchDefault()
    }

    fun weixinBind(map: MutableMap<String,String>): Flowable<Response<ResponseBody>> {
        RxUtils.addGetParam(map)
        return getApiService().weixinBind(map)
            .dispatchDefault()
    }




}
