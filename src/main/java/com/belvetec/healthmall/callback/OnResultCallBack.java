package com.belvetec.healthmall.callback;

import android.content.Context;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of the app's requests, run on the main thread. Every reply body reaches onSuccess: success is
 * false only when the body is a JSON object whose "code" is neither 0 (the agency server) nor 200 (the
 * health server). A request that gets no 2xx reply reaches onError instead, which by default toasts a
 * network error. The refresh layout given to the constructor has its refresh and load-more ended when
 * the request is over, whatever the outcome.
 */
public abstract class OnResultCallBack extends Callback<String> {

    // Private and oddly named on purpose: subclasses are anonymous classes inside activities, whose own
    // fields must stay visible there.
    private final Context mResultContext;
    private final SmartRefreshLayout mResultRefreshLayout;

    public OnResultCallBack(Context context) {
        this(context, (SmartRefreshLayout) null);
    }

    public OnResultCallBack(Context context, SmartRefreshLayout refreshLayout) {
        mResultContext = context;
        mResultRefreshLayout = refreshLayout;
    }

    /**
     * The text is "" at every call site; it changes nothing.
     */
    public OnResultCallBack(Context context, String text) {
        this(context);
    }

    public abstract void onSuccess(boolean success, String response);

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }

    @Override
    public void onResponse(String response, int id) {
        onSuccess(isSuccessCode(response), response);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(mResultContext, "网络请求失败，请检查网络后重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAfter(int id) {
        if (mResultRefreshLayout != null) {
            mResultRefreshLayout.finishRefresh();
            mResultRefreshLayout.finishLoadMore();
        }
    }

    private static boolean isSuccessCode(String response) {
        try {
            Object code = new JSONObject(response).opt("code");
            return code == null || "0".equals(code.toString()) || "200".equals(code.toString());
        } catch (JSONException e) {
            return true;
        }
    }
}
