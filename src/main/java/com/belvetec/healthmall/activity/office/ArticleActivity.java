/*
 * Screen that loads a fixed page into a WebView with JavaScript on, and whose toolbar right icon
 * opens ArticleAddActivity. A public static ctx points at the instance from initData until
 * onDestroy, so other classes can reach it while it lives. loadData posts to the addCommonIcon
 * endpoint without parameters and only logs the reply or the error.
 */
package com.belvetec.healthmall.activity.office;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyActivity;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.WebUrlUtils;

import okhttp3.Call;

public final class ArticleActivity extends MyActivity {

    /**
     * Set in initData and cleared in onDestroy, so it is null before the first initData and after
     * the screen is destroyed.
     */
    public static ArticleActivity ctx;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.fx_btn)
    LinearLayout fx_btn;

    @BindView(R.id.save)
    Button save;

    @Override
    protected int getLayoutId() {
        return R.layout.office_article;
    }

    @Override
    protected void initView() {
        setLeftTitle("返回");
        setRightIcon(R.mipmap.xinjian);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ctx = null;
    }

    String url;

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        ctx = this;

        url="https://www.baidu.com/";

        webview.getSettings().setJavaScriptEnabled(true);
        // Used for pages that declare no encoding of their own.
        webview.getSettings().setDefaultTextEncodingName("utf-8");

        webview.loadUrl(url);

        // fx_btn is made visible only through this check; the layout decides its starting state.
        if(!"".equals(url)){
            fx_btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The add screen is started with no extras; it builds its form from user input alone.
        startActivity(new Intent(this,ArticleAddActivity.class));
    }

    public void loadData(String hrid) {
        MyOkHttpUtils.postRequest(WebUrlUtils.addCommonIcon)
                .build().execute(new OnResultCallBack(this) {
            @Override
            public void onSuccess(boolean success, String response) {
                Log.d("waitingjson",response);


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("waitingjsonerr",e.toString());
            }

        });
    }



    @OnClick({R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
