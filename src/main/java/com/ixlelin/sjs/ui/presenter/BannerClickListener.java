/*
 * Handles taps on the information page banner, choosing an action from the presenter's parallel
 * banner lists at the tapped index. The default slide and slides with a video URL replace the
 * banner with the view's video player and start playback. Other slides open DetailsActivity when
 * they have a product code, or a web view for their theme URL.
 */
package com.ixlelin.sjs.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.ui.activity.main.DetailsActivity;
import com.ixlelin.sjs.ui.activity.webview.InformationWebViewActivity;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.sjs.widget.banner.listener.OnBannerListener;

/**
 * Banner内容点击
 */
class BannerClickListener implements OnBannerListener {

    /**
     * Presenter that owns the banner lists, the banner widget and the view that every branch
     * reads.
     */
    final InformationPresenter presenter;

    BannerClickListener(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void OnBannerClick(int position) {
        // 统计
        Analytics.onEvent(presenter.mContext, "mainBanner" + (position + 1));
        // Checked before the video URL, so the default slide uses ApiConfig.defaultBannerVideo as
        // it stands, while other slides get imageBaseUrl prefixed to their stored video path.
        if (ApiConfig.defaultBannerImage.equals(presenter.bannerImageUrls.get(position))) {
            // 默认banner,点击时播放默认视频
            presenter.getView().getImageViewFirst().setVisibility(View.GONE);
            presenter.getView().getVideoPlayer().setVisibility(View.VISIBLE);
            presenter.getView().getImageViewSecond().setVisibility(View.VISIBLE);
            presenter.getView().getImageViewThird().setVisibility(View.GONE);
            presenter.banner.setVisibility(View.GONE);
            // Auto play is stopped so the hidden banner does not keep paging while the video
            // plays.
            presenter.banner.stopAutoPlay();
            // The player thumbnail shows the slide image, with fail_image as both the placeholder
            // and the error image.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(presenter.getView().getVideoPlayer().thumbImageView,
                    ApiConfig.imageBaseUrl + ApiConfig.defaultBannerImage)
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image)
                    .build());
            presenter.getView().getVideoPlayer().setUp(ApiConfig.defaultBannerVideo, 0,
                    "");
            presenter.getView().getVideoPlayer().startPlayLogic();
        } else if (!"".equals(presenter.bannerVideoUrls.get(position))) {
            presenter.getView().getImageViewFirst().setVisibility(View.GONE);
            presenter.getView().getVideoPlayer().setVisibility(View.VISIBLE);
            presenter.getView().getImageViewSecond().setVisibility(View.VISIBLE);
            presenter.getView().getImageViewThird().setVisibility(View.GONE);
            presenter.banner.setVisibility(View.GONE);
            presenter.banner.stopAutoPlay();
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(presenter.getView().getVideoPlayer().thumbImageView,
                    ApiConfig.imageBaseUrl + presenter.bannerImageUrls.get(position))
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image)
                    .build());
            presenter.getView().getVideoPlayer().setUp(ApiConfig.imageBaseUrl + presenter.bannerVideoUrls.get(position),
                    0, "");
            presenter.getView().getVideoPlayer().startPlayLogic();
        } else {
            Intent intent = new Intent();
            // A non-empty code marks a product slide; its name, code and status go to
            // DetailsActivity under the same keys ProductItemClickListener uses.
            if (!"".equals(presenter.bannerCodes.get(position))) {
                intent.putExtra("name", presenter.bannerNames.get(position));
                intent.putExtra("code", presenter.bannerCodes.get(position));
                intent.putExtra("stats", presenter.bannerStatuses.get(position));
                intent.setClass(presenter.getContext(), DetailsActivity.class);
            } else {
                intent.putExtra("roadlineThemeUrl", presenter.bannerThemeUrls.get(position));
                // Theme URLs containing "userid=" also get isBack = 1, and the title is passed
                // under both roadlineTitle and roadlineThemeTitle.
                if (presenter.bannerThemeUrls.get(position).contains("userid=")) {
                    intent.putExtra("isBack", 1);
                }
                intent.putExtra("roadlineTitle", presenter.bannerTitles.get(position));
                intent.putExtra("roadlineImgUrl", presenter.bannerImageUrls.get(position));
                intent.putExtra("roadlineThemeTitle", presenter.bannerTitles.get(position));
                intent.setClass(presenter.mContext, InformationWebViewActivity.class);
            }
            presenter.mContext.startActivity(intent);
        }
    }
}
