/*
 * Stand-in for okhttputils' GetBuilder (com.zhy.http.okhttp.builder): a GET whose parameters go in the query.
 */
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public Request generateRequest() {
        return buildGet();
    }
}
