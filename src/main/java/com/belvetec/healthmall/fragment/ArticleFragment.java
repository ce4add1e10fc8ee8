/*
 * Shows an article page in a WebView inside a fragment of MainActivity. initData creates and
 * attaches a WebView, then asks the server whether an article exists. From the reply's msg value
 * it toggles the share bar, the empty hint and the WebView, and loads a page URL built from that
 * value. loadData repeats the same setup with a brand-new WebView, and the static ctx field lets
 * other code reach the current fragment to trigger it. The add button opens ArticleAddActivity.
 */
package com.belvetec.healthmall.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.activity.MainActivity;
import com.belvetec.healthmall.activity.office.ArticleAddActivity;
import com.belvetec.healthmall.callback.OnResultCallBack;
import com.belvetec.healthmall.common.MyLazyFragment;
import com.belvetec.healthmall.util.MyOkHttpUtils;
import com.belvetec.healthmall.util.Util;
import com.belvetec.healthmall.util.WebUrlUtils;

import org.json.JSONObject;

public class ArticleFragment extends MyLazyFragment<MainActivity> {

    @BindView(R.id.wenview_l)
    LinearLayout web_l;
    @BindView(R.id.fx_btn)
    LinearLayout fx_btn;
    @BindView(R.id.add)
    RelativeLayout add;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.hint)
    TextView hint;

    /**
     * Created in code rather than bound from the layout, and replaced on each loadData.
     */
    WebView webview;
    String url;

    /**
     * Set in initData so other code can call loadData. It points at the most recently initialised
     * fragment, and is cleared when that fragment is destroyed.
     */
    public static ArticleFragment ctx;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ctx = this;
        loadWebView();
        loadWeb();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only when it still points here, so destroying an older fragment
        // does not wipe out a newer one's registration.
        if (ctx == this) {
            ctx = null;
        }
    }

    public void loadData() {
        System.out.println("_____刷新");
        // The old WebView is detached and destroyed before a new one is built and added, so the
        // container holds only the fresh view.
        web_l.removeAllViews();
        webview.destroy();
        loadWebView();
        loadWeb();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @OnClick({R.id.add, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                Util.setAnimation(add);
                startActivity(new Intent(getAttachActivity(), ArticleAddActivity.class));
                break;
            case R.id.save:
                break;
        }
    }

    private void loadWebView() {
        webview = new WebView(getAttachActivity());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webview.setVerticalScrollBarEnabled(false);//木有竖直滚动条
        webview.setHorizontalScrollBarEnabled(false);//木有水平滚动条
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load clicked links itself instead of handing
                // them to another app.
                return false;
            }
        });
        //设置组合控件到布局中
        web_l.addView(webview);
    }

    private void loadWeb() {
        //文章是否存在
        MyOkHttpUtils.postRequest(WebUrlUtils.isExitArticle).build().execute(new OnResultCallBack(getAttachActivity()) {
            @Override
            public void onSuccess(boolean isSuccess, String response) {
                System.out.println("isExitArticle_____onResponse:" + response);
                if (isSuccess) {
                    try {
                        JSONObject JO = new JSONObject(response);
                        // A msg equal to the no-data text hides the share bar and WebView and
                        // shows the hint; any other value is treated as an article. A missing msg
                        // key makes JO.get throw, which is caught below and leaves the views
                        // unchanged.
                        if ("没有数据".equals("" + JO.get("msg"))) {
                            fx_btn.setVisibility(View.GONE);
                            hint.setVisibility(View.VISIBLE);
                            webview.setVisibility(View.GONE);
                        } else {
                            fx_btn.setVisibility(View.VISIBLE);
                            hint.setVisibility(View.GONE);
                            webview.setVisibility(View.VISIBLE);
                        }
                        // The URL is built and loaded in both branches, so with no data the hidden
                        // WebView still loads web_url followed by the no-data text.
                        url = WebUrlUtils.web_url + JO.get("msg");
                        webview.loadUrl(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
