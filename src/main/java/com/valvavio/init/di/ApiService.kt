/*
 * Declares the backend endpoints for Retrofit, which generates the implementation at runtime from
 * the annotations. Each method takes a single string map. The GET methods expand it into query
 * parameters, while the three form-encoded POSTs (login, setUserInfo, changePassword) send it as
 * URL-encoded body fields. Every method returns the unparsed body wrapped in Response, so callers
 * read the status code and body themselves. The Flowable return type works through the RxJava2
 * call adapter registered on the client.
 */
package com.valvavio.init.di

import io.reactivex.Flowable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ApiService {


    /**
     * The paths have no leading slash, so Retrofit resolves them beneath the base URL's own path.
     */
    @GET("api/common/adList")
    fun getHomeBanner(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>





    @GET("api/common/dynamicList")
    fun getHomeData(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/proCate")
    fun getProCate(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/config")
    fun getConfig(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/kefuList")
    fun getCustomerService(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/articleList")
    fun getLatestMerchant(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/userList")
    fun getMerchantList(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/dynamicInfo")
    fun getDynamicDetails(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    /**
     * Although it is named like an action, this call is a GET, so its parameters appear in the
     * URL.
     */
    @GET("api/Dynamic/dynamicFav")
    fun setCollect(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>


    /**
     * FormUrlEncoded is required alongside FieldMap; Retrofit rejects a FieldMap parameter on a
     * method without form encoding.
     */
    @FormUrlEncoded
    @POST("api/login/phone")
    fun login(@FieldMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    /**
     * Unlike the phone login above it, this login is a GET carrying its map in the query string.
     */
    @GET("api/login/weixin")
    fun weChatLogin(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/userinfo")
    fun getUserInfo(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/userFollow")
    fun setFocus(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/report")
    fun setComplaint(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/common/uploadToken")
    fun getOSSToken(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/release")
    fun sendRelease(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>


    @GET("api/member/getUserInfo")
    fun getMyUserInfo(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>


    @GET("api/member/favList")
    fun getMyCollect(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/userDel")
    fun setDelectUser(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/apply")
    fun apply(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    /**
     * A form-encoded POST, so the profile values go in the request body.
     */
    @FormUrlEncoded
    @POST("api//member/setInfo")
    fun setUserInfo(@FieldMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/followList")
    fun getMyFocus(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/dynamicNum")
    fun getReleaseNum(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>


    @GET("api/member/dynamicDel")
    fun setDelect(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    /**
     * Uses the same form-encoded POST pattern, which keeps the map's values out of the URL.
     */
    @FormUrlEncoded
    @POST("api/member/setPwd")
    fun changePassword(@FieldMap map: Map<String, String>):Flowable<Response<ResponseBody>>

    @GET("api/member/weixinBind")
    fun weixinBind(@QueryMap map: Map<String, String>):Flowable<Response<ResponseBody>>
}
