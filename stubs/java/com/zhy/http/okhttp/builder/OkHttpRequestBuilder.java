/*
 * Stand-in for okhttputils' OkHttpRequestBuilder (com.zhy.http.okhttp.builder): URL, headers and parameters of
 * one request; the OkHttp request itself is made when the call is executed.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    /**
     * A null value goes out as an empty string (OkHttp's form builder would throw on it).
     */
    @SuppressWarnings("unchecked")
    public T addParams(String key, String val) {
        params.put(key, val == null ? "" : val);
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /**
     * Runs when the call is executed; a bad URL then reaches the callback's onError.
     */
    public abstract Request generateRequest();

    /**
     * A GET with the parameters as the URL's query.
     */
    protected Request buildGet() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), param.getValue());
        }
        return withHeaders(new Request.Builder().url(query.build())).get().build();
    }

    protected Request buildPost(RequestBody body) {
        return withHeaders(new Request.Builder().url(url)).post(body).build();
    }

    private Request.Builder withHeaders(Request.Builder builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        return builder;
    }
}
