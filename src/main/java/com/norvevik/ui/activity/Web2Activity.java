/*
 * Shows the page at the URL extra in a WebView, with the NAME extra as its title; when NAME is
 * missing, the title stays empty.
 */
package com.norvevik.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

public class Web2Activity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_web2;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText(getIntent().getStringExtra("NAME"));
        WebView webView = (WebView) findViewById(R.id.webview);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
