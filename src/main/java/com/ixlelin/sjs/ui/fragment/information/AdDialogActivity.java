/*
 * Shows one ad image with two ways out, both ending in finish(), so the pop-up is gone after
 * either tap; the image path and the page link come from the same list entry.
 */
package com.ixlelin.sjs.ui.fragment.information;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.activity.webview.WebViewActivity;
import com.ixlelin.sjs.ui.model.AdModle;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;

/** The ad pop-up: the first ad of the extra "model"; a tap opens its page, "关闭" closes it. */
public class AdDialogActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_dialog;
    }

    @Override
    protected void initView() {
        // The extra must hold an AdModle whose LIST has at least one entry; a missing extra or an
        // empty list fails here before anything is shown.
        final AdModle.LISTBean ad = ((AdModle) getIntent().getSerializableExtra("model")).getLIST().get(0);
        ImageView image = (ImageView) findViewById(R.id.ad_image);
        // The path is joined to ApiConfig.imageBaseUrl, and the same fallback image covers both
        // loading and failure.
        ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(image, ApiConfig.imageBaseUrl + ad.getImgUrl())
                .placeholder(R.mipmap.fail_image).error(R.mipmap.fail_image).build());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web view gets the ad's link and a fixed title; finishing right after the
                // start keeps back navigation from returning to the pop-up.
                Intent intent = new Intent(AdDialogActivity.this, WebViewActivity.class);
                intent.putExtra("roadlineThemeUrl", ad.getFtpUrl());
                intent.putExtra("roadlineThemeTitle", "活动");
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.ad_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
