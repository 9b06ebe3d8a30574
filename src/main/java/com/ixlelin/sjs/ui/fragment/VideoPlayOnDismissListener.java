/*
 * When a guide is dismissed and the user is not logged in, swaps the banner area for the video
 * player. It hides the banner, its line and the play button, stops banner auto-play, loads a
 * thumbnail, starts the default video and scrolls to it. Logged-in users see no change.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderManager;
import com.ixlelin.sjs.utils.imageloder.ImageLoaderOptions;
import com.ixlelin.sjs.widget.guideview.GuideBuilder;

class VideoPlayOnDismissListener implements GuideBuilder.OnVisibilityChangedListener {
    final InformationFragment fragment;

    VideoPlayOnDismissListener(InformationFragment fragment) {this.fragment = fragment;}

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
        // Users who are not logged in get the intro video in place of the banner
        if (!MyApplication.getInstance().isLogin()) {

            fragment.videoPlay.setVisibility(View.GONE);
            fragment.videoView.setVisibility(View.VISIBLE);
            fragment.closeVideo.setVisibility(View.VISIBLE);
            fragment.banner.setVisibility(View.GONE);
            fragment.lineImage.setVisibility(View.GONE);
            // Auto-play is stopped as well as hidden, so the banner does not keep cycling while
            // invisible.
            fragment.banner.stopAutoPlay();

            // The thumbnail is the default banner's picture, and fail_image serves as both
            // placeholder and error image.
            ImageLoaderManager.INSTANCE.showImage(new ImageLoaderOptions.Builder(fragment.videoView.thumbImageView, ApiConfig.imageBaseUrl + ApiConfig.defaultBannerImage)
                    .placeholder(R.mipmap.fail_image)
                    .error(R.mipmap.fail_image).build());

            // setUp supplies the video source, and it must come before startPlayLogic, which plays
            // it.
            fragment.videoView.setUp(ApiConfig.defaultBannerVideo, 0, "");
            fragment.videoView.startPlayLogic();
            // Scrolls so that the top of the player lines up with the top of the scroll view.
            fragment.mainScrollview.smoothScrollTo(0, fragment.videoView.getTop());
        }
    }
}
