/*
 * Opens the plain web screen and the banner web screen with the extras their callers send. For
 * each, the test checks that the WebView loaded the given URL and that the title bar shows the
 * given title. It then checks that the plain screen's back row finishes it.
 */
package com.ixlelin.sjs.ui.activity.webview;

import static com.ixlelin.sjs.ui.activity.login.LoginScreensTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;

import org.junit.Test;

public class WebViewActivityTest extends AppTest {

    @Test
    public void loadsTheUrlUnderTheTitleTheCallerSent() {
        // as the mine tab's help row and the home banner send them
        Activity help = open(WebViewActivity.class, new Intent()
                .putExtra("roadlineThemeUrl", "https://help.appsite.example/help.html")
                .putExtra("roadlineThemeTitle", "帮助"));
        assertEquals("https://help.appsite.example/help.html",
                shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("帮助", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        // isFinishing turns true as soon as finish has been called, even though Robolectric does
        // not go on to destroy the activity here.
        help.findViewById(R.id.ll_backimg).performClick();
        assertTrue(help.isFinishing());

        // The banner screen also receives isBack, a roadlineTitle and an image path, but tv_title
        // must show roadlineThemeTitle rather than roadlineTitle.
        Activity banner = open(InformationWebViewActivity.class, new Intent()
                .putExtra("roadlineThemeUrl", "http://m.appsite.example/gift?userid=1").putExtra("isBack", 1)
                .putExtra("roadlineTitle", "新手礼包").putExtra("roadlineImgUrl", "/img/gift.png")
                .putExtra("roadlineThemeTitle", "新手礼"));
        assertEquals("http://m.appsite.example/gift?userid=1",
                shadowOf((WebView) banner.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("新手礼", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
    }
}
