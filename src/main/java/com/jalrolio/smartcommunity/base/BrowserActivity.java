/*
 * Creates a WebView in code as the whole screen, then loads the "url" extra; mWebView must be
 * assigned before initViews runs, since initViews loads through it.
 */
package com.jalrolio.smartcommunity.base;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page whose address the "url" extra carries.
 */
public class BrowserActivity extends BaseActivity {

    public WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        initViews();
    }

    @Override
    public void initViews() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
    }
}
