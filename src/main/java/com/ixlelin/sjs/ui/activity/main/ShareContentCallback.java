/*
 * Share listener that fills each platform's ShareParams from the activity's investorWord and
 * investorAvatar plus the text and url given at construction. WeChat and Moments get share type 4
 * with a text fallback and a launcher-icon fallback for the image; Sina Weibo gets text plus url
 * and an image only when there is an avatar. Any other platform keeps whatever the params already
 * hold.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.onekeyshare.ShareListener;
import com.ixlelin.sjs.utils.StringUtils;

/**
 * Per platform share content: WeChat and Moments get the investor's word (else the text) and the
 * avatar (else the app icon) as a web page; Weibo gets the text with the link appended.
 */
class ShareContentCallback implements ShareListener {
    private final DetailsActivity activity;
    private final String text, url;

    ShareContentCallback(DetailsActivity activity, String text, String url) {
        this.activity = activity;
        this.text = text;
        this.url = url;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams params) {
        String name = platform.getName();
        if ("Wechat".equals(name) || "WechatMoments".equals(name)) {
            // An empty investorWord falls back to the constructor text.
            params.setText(StringUtils.isEmpty(activity.investorWord) ? text : activity.investorWord);
            if (StringUtils.isEmpty(activity.investorAvatar)) {
                params.setImageData(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
            } else {
                // The avatar is a path joined onto ApiConfig.BASE_URL.
                params.setImageUrl(ApiConfig.BASE_URL + activity.investorAvatar);
            }
            params.setShareType(4);
        } else if ("SinaWeibo".equals(name)) {
            // The url is appended with no separator, e.g. text "A" and url "B" give "AB".
            params.setText(text + url);
            if (!StringUtils.isEmpty(activity.investorAvatar)) {
                params.setImageUrl(ApiConfig.BASE_URL + activity.investorAvatar);
            }
        }
    }
}
