/*
 * Persists app-wide values as key-value pairs in the shared BaseMMKV.INSTANCE store, with one
 * static setter and getter per value. Each pair repeats the same key string in both methods, so
 * changing a key on one side breaks the round trip and leaves data saved under the old key
 * unreadable. Most values are kept as strings, yes/no switches included. Only the open-app flag is
 * a boolean and the user info an object. The class holds no fields of its own; all state lives in
 * the store.
 */
package com.zenravik.base.utils;

import com.valvavio.init.utils.BaseMMKV;
import com.zenravik.base.bean.UserInfoBean;

public class MMKVUtils {
    //是否跳转过
    public static void setOpenApp() {
        // Only ever writes true. No method here writes false or removes this key, so the flag
        // stays set once written.
        BaseMMKV.INSTANCE.encode("DHY_IS_OPEN_APP", true);
    }

    public static boolean getOpenApp() {
        // Before setOpenApp has run, the result is whatever BaseMMKV returns for a boolean key
        // that was never written.
        return BaseMMKV.INSTANCE.decodeBoolean("DHY_IS_OPEN_APP");
    }

    //token信息
    public static void setToken(String token) {
        BaseMMKV.INSTANCE.encode("DHY_USERINFO_TOKEN", token);
    }

    public static String getToken() {
        return BaseMMKV.INSTANCE.decodeString("DHY_USERINFO_TOKEN");
    }

    //用户信息
    public static void setUserInfo(UserInfoBean userInfoBean) {
        // Written as an object and read back with decodeParcelable, so the type stored here and
        // the class passed in getUserInfo must stay the same.
        BaseMMKV.INSTANCE.encode("DHY_USERINFO_INFO", userInfoBean);
    }

    public static UserInfoBean getUserInfo() {
        return BaseMMKV.INSTANCE.decodeParcelable("DHY_USERINFO_INFO", UserInfoBean.class);
    }

    //投诉记录
    public static void setComplaintType(String complaintType) {
        BaseMMKV.INSTANCE.encode("DHY_COMPLAINT_TYPE", complaintType);
    }

    public static String getComplaintType() {
        return BaseMMKV.INSTANCE.decodeString("DHY_COMPLAINT_TYPE");
    }

    //搜索历史记录
    public static void setSearchHistory(String searchData) {
        // Each call replaces the whole stored string. To add an entry, callers must read
        // getSearchHistory, merge, and write the combined value back.
        BaseMMKV.INSTANCE.encode("DHY_SEARCH_HISTORY", searchData);
    }

    public static String getSearchHistory() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SEARCH_HISTORY");
    }

    //搜索阅读量
    public static void setSearches(String searchData) {
        // Key is DHY_POPULAR_SEARCHES, which differs from the DHY_POPULAR_POPULAR_SEARCHES key
        // used by setPopularSearches. These are two separate slots.
        BaseMMKV.INSTANCE.encode("DHY_POPULAR_SEARCHES", searchData);
    }

    public static String getSearches() {
        return BaseMMKV.INSTANCE.decodeString("DHY_POPULAR_SEARCHES");
    }

    //全部兔单阅读量
    public static void setPopularSearches(String searchData) {
        BaseMMKV.INSTANCE.encode("DHY_POPULAR_POPULAR_SEARCHES", searchData);
    }

    /**
     * Lowercase p in the name. This is the reader paired with setPopularSearches.
     */
    public static String getpopularSearches() {
        return BaseMMKV.INSTANCE.decodeString("DHY_POPULAR_POPULAR_SEARCHES");
    }

    //服饰兔单阅读量
    public static void setOutfitSearches(String searchData) {
        BaseMMKV.INSTANCE.encode("DHY_POPULAR_OUTFIT_SEARCHES", searchData);
    }

    public static String getOutfitSearches() {
        return BaseMMKV.INSTANCE.decodeString("DHY_POPULAR_OUTFIT_SEARCHES");
    }

    //获取客服微信号
    public static void setKeFu(String kefu) {
        BaseMMKV.INSTANCE.encode("DHY_KE_FU_CODE", kefu);
    }

    public static String getKeFu() {
        return BaseMMKV.INSTANCE.decodeString("DHY_KE_FU_CODE");
    }


    //获取发布规则
    public static void setReleaseRules(String release_rules) {
        BaseMMKV.INSTANCE.encode("DHY_RELEASE_RULES", release_rules);
    }

    public static String getReleaseRules() {
        return BaseMMKV.INSTANCE.decodeString("DHY_RELEASE_RULES");
    }

    //获取素材规则
    public static void setMaterial(String material) {
        BaseMMKV.INSTANCE.encode("DHY_MATERIAL_RULE", material);
    }

    public static String getMaterial() {
        return BaseMMKV.INSTANCE.decodeString("DHY_MATERIAL_RULE");
    }

    //申请更多账号消息
    public static void setReleaseNum(String num) {
        BaseMMKV.INSTANCE.encode("DHY_RELEASE_NUM", num);
    }

    public static String getReleaseNum() {
        return BaseMMKV.INSTANCE.decodeString("DHY_RELEASE_NUM");
    }

    //官网
    public static void setGuanWang(String url) {
        BaseMMKV.INSTANCE.encode("DHY_GUAN_WANG", url);
    }

    public static String getGuanWang() {
        return BaseMMKV.INSTANCE.decodeString("DHY_GUAN_WANG");
    }

    //是否显示审核
    public static void setShenHe(String shenhe) {
        // Stored as a string rather than a boolean. MyApplication.getShenHe treats only the exact
        // text "1" as on, so "true", "0" or an unset key all read as off.
        BaseMMKV.INSTANCE.encode("DHY_SHEN_HE", shenhe);
    }

    public static String getShenHe() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHEN_HE");
    }


    //是否显示关网和微信号模块
    public static void setShowGuanWang(String type) {
        // Flag key DHY_SHEN_GUAN_WANG is separate from DHY_GUAN_WANG, which holds the URL set by
        // setGuanWang. Like the other show switches, only "1" counts as on in MyApplication.
        BaseMMKV.INSTANCE.encode("DHY_SHEN_GUAN_WANG", type);
    }

    public static String getShowGuanWang() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHEN_GUAN_WANG");
    }

    //是否显示联系模块
    public static void setShowLianXi(String type) {
        BaseMMKV.INSTANCE.encode("DHY_SHEN_LIAN_XI", type);
    }

    public static String getShowLianXi() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHEN_LIAN_XI");
    }

    //是否显示分享
    public static void setShowShare(String type) {
        BaseMMKV.INSTANCE.encode("DHY_SHEN_SHARE", type);
    }

    public static String getShowShare() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHEN_SHARE");
    }

    //是否显示入驻
    public static void setShowRuZhu(String type) {
        BaseMMKV.INSTANCE.encode("DHY_SHEN_RUZHU", type);
    }

    public static String getShowRuZhu() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHEN_RUZHU");
    }

    //微信分享
    public static void setShareAppId(String share) {
        BaseMMKV.INSTANCE.encode("DHY_SHARE_ID", share);
    }

    public static String getShareAppId() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHARE_ID");
    }

    //小程序链接
    public static void setShareUrl(String url) {
        BaseMMKV.INSTANCE.encode("DHY_SHARE_URL", url);
    }

    public static String getShareUrl() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHARE_URL");
    }

    //文案分享
    public static void setShareCopywriting(String Copywriting) {
        // Keys are case-sensitive, so the mixed-case DHY_SHARE_Copywriting must match exactly in
        // getShareCopywriting or the stored text is not found.
        BaseMMKV.INSTANCE.encode("DHY_SHARE_Copywriting", Copywriting);
    }

    public static String getShareCopywriting() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHARE_Copywriting");
    }


    //素材分享
    public static void setShareMaterial(String material) {
        BaseMMKV.INSTANCE.encode("DHY_SHARE_MATERIAL", material);
    }

    public static String getShareMaterial() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHARE_MATERIAL");
    }


    //动态分享
    public static void setShareDynamic(String dynamic) {
        BaseMMKV.INSTANCE.encode("DHY_SHARE_DYNAMIC", dynamic);
    }

    public static String getShareDynamic() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHARE_DYNAMIC");
    }


    //商家分享
    public static void setShareMerchant(String merchant) {
        BaseMMKV.INSTANCE.encode("DHY_SHARE_MERCHANT", merchant);
    }

    public static String getShareMerchant() {
        return BaseMMKV.INSTANCE.decodeString("DHY_SHARE_MERCHANT");
    }

    //应用宝联系方式
    public static void setYYB(String yyb) {
        BaseMMKV.INSTANCE.encode("DHY_YYB_QB", yyb);
    }

    public static String getYYB() {
        return BaseMMKV.INSTANCE.decodeString("DHY_YYB_QB");
    }

    //应用宝链接
    public static void setYYBUrl(String url) {
        BaseMMKV.INSTANCE.encode("DHY_YYB_URL", url);
    }

    public static String getYYBUrl() {
        return BaseMMKV.INSTANCE.decodeString("DHY_YYB_URL");
    }

    /**
     * Clears only the token and user info. The open-app flag, search history and all configuration
     * strings survive, so search history persists until removeSearchHistory is also called.
     */
    public static void removeInfo() {
        BaseMMKV.INSTANCE.removeKey("DHY_USERINFO_TOKEN");
        BaseMMKV.INSTANCE.removeKey("DHY_USERINFO_INFO");
    }

    /**
     * Removes just the history key. The popular and outfit search strings are left in place.
     */
    public static void removeSearchHistory() {
        BaseMMKV.INSTANCE.removeKey("DHY_SEARCH_HISTORY");
    }
}
