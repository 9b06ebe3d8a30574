/*
 * Shows one web page with JavaScript enabled, taking both its title and its URL from intent
 * extras.
 */
package com.ixlelin.sjs.ui.activity.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;

/** A web page: loads the extra roadlineThemeUrl under the title roadlineThemeTitle. */
public class WebViewActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        initTitleBar(getIntent().getStringExtra("roadlineThemeTitle"));
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("roadlineThemeUrl"));
    }
}
