/*
 * Extends the browser screen so that a file input on the page opens a picker, and sends the picked
 * files back to the page.
 */
package com.belvetec.healthmall.view;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A web page screen whose file inputs open the device's file picker.
 */
public class FilechooserActivity extends BrowserActivity {

    @Override
    protected void initView() {
        super.initView();
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                try {
                    // The picker's result code and data go through parseResult, which turns them
                    // into the Uri array the page's input expects.
                    startActivityForResult(fileChooserParams.createIntent(), (resultCode, data) ->
                            filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data)));
                } catch (ActivityNotFoundException e) {
                    // When no app can handle the picker intent, answering null still releases the
                    // page's pending file input.
                    filePathCallback.onReceiveValue(null);
                }
                // Returning true tells the WebView this activity has taken charge of the callback
                // and will answer it.
                return true;
            }
        });
    }
}
