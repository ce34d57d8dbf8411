/*
 * Stores a fully populated UserInfoBean and its token through MMKVUtils, reads both back, and
 * checks that removeInfo clears them.
 */
package com.zenravik.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.zenravik.base.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored log-in that every member request and the Me tab rest on (MyApplication sets up MMKV). */
@RunWith(RobolectricTestRunner.class)
public class MMKVUtilsTest {

    @Test
    public void userAndTokenSurviveStorageAndRemoveInfoClearsBoth() {
        String json = "{\"id\":\"2\",\"wx_unionid\":\"u\",\"wx_openid\":\"o\",\"nickname\":\"店主\",\"avatar\":\"http://a/b.png\","
                + "\"phone\":\"139\",\"wx\":\"wx2\",\"qq\":\"10001\",\"info\":\"签名\",\"ws_url\":\"http://ws\",\"yp_url\":\"http://yp\","
                + "\"level\":\"3\",\"level_exp\":\"1900000000\",\"danbao\":\"1\",\"token\":\"t-1\",\"birthday\":\"2000-01-02\",\"sex\":\"1\"}";
        Gson gson = new Gson();
        UserInfoBean bean = gson.fromJson(json, UserInfoBean.class);
        MMKVUtils.setUserInfo(bean);
        MMKVUtils.setToken(bean.getToken());

        // Compares the Gson forms so every field is checked by value, without needing UserInfoBean
        // to define equals.
        assertEquals(gson.toJson(bean), gson.toJson(MMKVUtils.getUserInfo()));
        assertEquals("t-1", MMKVUtils.getToken());

        MMKVUtils.removeInfo();
        assertNull(MMKVUtils.getUserInfo());
        // After clearing, the token reads back as an empty string rather than null, while the user
        // reads back as null.
        assertEquals("", MMKVUtils.getToken());
    }
}
