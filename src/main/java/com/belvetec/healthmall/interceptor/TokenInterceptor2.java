package com.belvetec.healthmall.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of MyOkHttpUtils' client. The builders already carry the accessToken header, so requests
 * pass on unchanged.
 */
public class TokenInterceptor2 implements Interceptor {

    /**
     * The type is 0 at the only call site; nothing depends on it.
     */
    public TokenInterceptor2(int type) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
