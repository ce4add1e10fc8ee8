/*
 * Stand-in for okhttputils' PostStringBuilder (com.zhy.http.okhttp.builder): a POST whose body is the given
 * string under the given media type.
 */
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
    private String content = "";

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public Request generateRequest() {
        return buildPost(RequestBody.create(mediaType, content));
    }
}
