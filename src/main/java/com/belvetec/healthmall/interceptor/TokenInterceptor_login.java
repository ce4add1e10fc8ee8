package com.belvetec.healthmall.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of MyOkHttpLoginUtils' client. The builders already carry the token header, so requests
 * pass on unchanged.
 */
public class TokenInterceptor_login implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
