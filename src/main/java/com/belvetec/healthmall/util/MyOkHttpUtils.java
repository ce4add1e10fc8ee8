/*
 * Installs a shared OkHttp client with TokenInterceptor2 and persistent cookies, and produces GET,
 * form POST and JSON POST builders pre-loaded with an accessToken header and the app version. It
 * follows MyOkHttpLoginUtils except for the interceptor and for sending the stored access_token
 * value under the header name accessToken instead of token. initUtils has to run before any of
 * these builders is executed.
 */
package com.belvetec.healthmall.util;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.belvetec.healthmall.builder.MyGetBuilder;
import com.belvetec.healthmall.builder.MyPostFormBuilder;
import com.belvetec.healthmall.interceptor.TokenInterceptor2;
import com.belvetec.healthmall.other.AppConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class MyOkHttpUtils extends OkHttpUtils {

    public MyOkHttpUtils(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    public static MyGetBuilder myGet()
    {
        return new MyGetBuilder();
    }

    /**
     * Cookies persist through SharedPreferences for the given Context, timeouts are 10000 ms for
     * connect and read, and initClient is the same inherited static method the login variant uses.
     */
    public static void initUtils(Context context) {

        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new TokenInterceptor2(0))
                .cookieJar(cookieJar)
                .build();
        initClient(okHttpClient);
    }

    /**
     * The stored access_token is read now, so a builder made before a new token is saved still
     * sends the old value; a null version name becomes the text null through the empty-string
     * concatenation.
     */
    public static MyGetBuilder getRequest(String url){
        return myGet()
                .url(url)
                .addHeader("accessToken",SharedPreUtils.getStringUserInfo("access_token"))
                .addHeader("version",AppConfig.getVersionName()+"");
    }

    public static MyPostFormBuilder myPost()
    {
        return new MyPostFormBuilder();
    }

    public static MyPostFormBuilder postRequest(String url){
        return myPost()
                .url(url)
                .addHeader("accessToken",SharedPreUtils.getStringUserInfo("access_token"))
                .addHeader("version",AppConfig.getVersionName()+"");
    }

    /**
     * Uses the inherited postString builder with a UTF-8 JSON media type; the caller sets the body
     * before executing.
     */
    public static PostStringBuilder postRequestJson(String url){
        return postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .url(url)
                .addHeader("accessToken",SharedPreUtils.getStringUserInfo("access_token"))
                .addHeader("version",AppConfig.getVersionName()+"");
    }
}
