/*
 * Holds one OkHttpClient with 15-second connect, read and write timeouts, built eagerly when the
 * class loads. Every caller of getOkHttpClient shares that client and its connection pool.
 */
package com.zenravik.base.di.okhttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttpClient单例
 */
public class OkHttpHelper {
    private static final OkHttpHelper INSTANCE = new OkHttpHelper();
    private final OkHttpClient mOkHttpClient;

    private OkHttpHelper() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpHelper getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
