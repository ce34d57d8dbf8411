/*
 * Holds a merchant's user_info, which may be null, and a user_follow string that reads as empty
 * when missing.
 */
package com.zenravik.base.bean;

/**
 * 商家主页信息
 */
public class MerchantInfoBean {

    private UserInfoBean user_info;
    private String user_follow;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public String getUser_follow() {
        return user_follow == null ? "" : user_follow;
    }
}
