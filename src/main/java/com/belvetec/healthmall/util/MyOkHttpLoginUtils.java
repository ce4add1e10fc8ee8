/*
 * Installs a shared OkHttp client that uses TokenInterceptor_login and persistent cookies, and
 * hands out GET, form POST and JSON POST builders that already carry a token header and the app
 * version. initUtils must run first, because it installs the client used by the inherited
 * OkHttpUtils request machinery. The builders only prepare requests, and the caller adds
 * parameters and executes them.
 */
package com.belvetec.healthmall.util;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.belvetec.healthmall.builder.MyGetBuilder;
import com.belvetec.healthmall.builder.MyPostFormBuilder;
import com.belvetec.healthmall.interceptor.TokenInterceptor_login;
import com.belvetec.healthmall.other.AppConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class MyOkHttpLoginUtils extends OkHttpUtils {

    public MyOkHttpLoginUtils(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    public static MyGetBuilder myGet()
    {
        return new MyGetBuilder();
    }

    /**
     * Cookies are cached in memory and saved through SharedPreferences for the given Context;
     * connect and read each time out after 10000 ms. initClient is the static method inherited
     * from OkHttpUtils, the same one MyOkHttpUtils.initUtils calls.
     */
    public static void initUtils(Context context) {

        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new TokenInterceptor_login())
                .cookieJar(cookieJar)
                .build();
        initClient(okHttpClient);
    }

    /**
     * The token is read from SharedPreUtils when this runs, not when the request executes. The
     * version value is concatenated with an empty string, so a null name is sent as the text null.
     */
    public static MyGetBuilder getRequest(String url){
        return myGet()
                .url(url)
                .addHeader("token",SharedPreUtils.getStringUserInfo("token"))
                .addHeader("version",AppConfig.getVersionName()+"");
    }

    public static MyPostFormBuilder myPost()
    {
        return new MyPostFormBuilder();
    }

    public static MyPostFormBuilder postRequest(String url){
        return myPost()
                .url(url)
                .addHeader("token",SharedPreUtils.getStringUserInfo("token"))
                .addHeader("version",AppConfig.getVersionName()+"");
    }

    /**
     * postString is inherited from OkHttpUtils; the media type marks the body as UTF-8 JSON, and
     * the caller still supplies the body.
     */
    public static PostStringBuilder postRequestJson(String url){
        return postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(url)
                .addHeader("token",SharedPreUtils.getStringUserInfo("token"))
                .addHeader("version",AppConfig.getVersionName()+"");
    }
}
