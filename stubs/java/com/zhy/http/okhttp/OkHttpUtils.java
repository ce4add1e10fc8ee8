/*
 * Stand-in for okhttputils' OkHttpUtils (com.zhy.http.okhttp), written from the app's calls: it keeps the one
 * OkHttpClient that every request goes through and hands the work on to OkHttp 3.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpUtils sInstance;

    private final OkHttpClient mOkHttpClient;

    public OkHttpUtils(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient != null ? okHttpClient : new OkHttpClient();
    }

    /**
     * The client given last serves every request from then on.
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        sInstance = new OkHttpUtils(okHttpClient);
        return sInstance;
    }

    public static OkHttpUtils getInstance() {
        return sInstance != null ? sInstance : initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
