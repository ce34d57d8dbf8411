/*
 * Interface fields are implicitly public static final, so every caller shares one fixed click
 * delay, page size, app id and set of URLs.
 */
package com.zenravik.base.di;

public interface Constants {

    long DELAY_CLICK = 600;//点击按钮最快反应时间
    int PAGE_NUM = 50;//每次请求数量

    String WXAPP_ID = "YOUR_WX_APP_ID";//wx appId

    //release url
    String RELEASE_URL = "https://api.app.example/";

    String User_Agreement = "https://api.app.example/home/index/helpInfo/id/2";
    String Privacy_Agreement = "https://api.app.example/home/index/helpInfo/id/1";


}
