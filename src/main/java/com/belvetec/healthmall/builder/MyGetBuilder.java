package com.belvetec.healthmall.builder;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.Request;

/**
 * GET request of MyOkHttpUtils / MyOkHttpLoginUtils: the parameters go in the query string.
 */
public class MyGetBuilder extends OkHttpRequestBuilder<MyGetBuilder> {

    @Override
    public Request generateRequest() {
        return buildGet();
    }
}
