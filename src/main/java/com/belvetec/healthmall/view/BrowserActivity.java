/*
 * Shows a web page in a screen with JavaScript on, taking its title from the "title" extra when
 * one is given.
 */
package com.belvetec.healthmall.view;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvetec.healthmall.R;
import com.belvetec.healthmall.common.MyActivity;

/**
 * A web page screen titled with the extra "title". Links open inside it.
 */
public class BrowserActivity extends MyActivity {

    protected WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.ui_browser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        // When the extra is missing, the title the screen already has is kept rather than being
        // cleared.
        if (title != null) {
            setTitle(title);
        }
        mWebView = findViewById(R.id.ui_browser_web);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes clicked links load in this WebView instead of being handed
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
    }
}
