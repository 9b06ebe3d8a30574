/*
 * Fills share parameters for the presale page by platform name. Both Wechat targets get the text
 * plus either the investor avatar URL or the launcher icon bitmap. SinaWeibo gets the text
 * followed by the link, and the avatar URL. Any other platform keeps its params unchanged.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.onekeyshare.ShareListener;

import java.io.IOException;
import java.io.InputStream;

class PreSaleShareListener implements ShareListener {
  final String text;
    final PreSaleActivity activity;
  final String url;

  PreSaleShareListener(PreSaleActivity activity, String text, String url) { super();this.activity=activity; this.text = text;this.url=url; }

  @Override
  public void onShare(Platform platform, Platform.ShareParams params) {
    Resources res = this.activity.getResources();
    // The launcher icon is decoded before the platform checks, so a bitmap is ready whenever the
    // avatar is missing; a failure to close the stream is ignored.
    InputStream icon = res.openRawResource(R.mipmap.ic_launcher);
    BitmapDrawable draw = new BitmapDrawable(icon);
    try {
      icon.close();
    } catch (IOException e) {
    }
    if ("Wechat".equals(platform.getName())) {
      params.setText(this.text);
      if (this.activity.avatar==null||"".equals(this.activity.avatar))
        params.setImageData(draw.getBitmap());
      else params.setImageUrl(ApiConfig.BASE_URL+this.activity.avatar);
      params.setShareType(4);
    }

    if ("WechatMoments".equals(platform.getName())) {
      params.setText(this.text);
      if (this.activity.avatar==null||"".equals(this.activity.avatar))
        params.setImageData(draw.getBitmap());
      else params.setImageUrl(ApiConfig.BASE_URL+this.activity.avatar);

      params.setShareType(4);
    }

    if ("SinaWeibo".equals(platform.getName())) {
      // The link goes into the text itself, since no separate URL field is set for this platform.
      params.setText(this.text+url);
      params.setImageUrl(ApiConfig.BASE_URL+this.activity.avatar);
      params.setShareType(4);
    }
  }
}
