/*
 * Stand-in for okhttputils' Callback (com.zhy.http.okhttp.callback): what a request hands back. Only
 * parseNetworkResponse runs on OkHttp's thread; the rest runs on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /**
     * Turns a successful (2xx) reply into what onResponse receives.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * No reply, a reply that is not 2xx, or a parse error.
     */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * Download progress; progress is a fraction from 0 to 1.
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Runs after onResponse or onError, whichever came.
     */
    public void onAfter(int id) {
    }
}
