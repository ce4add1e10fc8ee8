/*
 * Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp.request): runs one request on OkHttp's threads and
 * hands the outcome to the callback on the main thread, because the app's callbacks touch views.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class RequestCall {

    private final OkHttpRequestBuilder<?> mBuilder;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        mBuilder = builder;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Call call;
        try {
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(mBuilder.generateRequest());
        } catch (RuntimeException e) {
            deliverError(main, callback, null, e);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(main, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    // Every callback gets id 0 in this stub, where okhttputils passes the id set
                    // on the request builder.
                    final T result = callback.parseNetworkResponse(response, 0);
                    main.post(() -> {
                        callback.onResponse(result, 0);
                        callback.onAfter(0);
                    });
                } catch (Exception e) {
                    deliverError(main, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverError(Handler main, final Callback<?> callback, final Call call, final Exception e) {
        main.post(() -> {
            callback.onError(call, e, 0);
            callback.onAfter(0);
        });
    }
}
