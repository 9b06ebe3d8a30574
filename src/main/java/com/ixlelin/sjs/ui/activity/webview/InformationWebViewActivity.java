package com.ixlelin.sjs.ui.activity.webview;

/** The web page opened from the home tab and the mine tab: the same page screen. */
public class InformationWebViewActivity extends WebViewActivity {
}
