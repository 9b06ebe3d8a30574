/*
 * Closes the banner video: hides the player and second image, shows the third image, tells the
 * view the refresh is complete, and restores the banner with auto play.
 */
package com.ixlelin.sjs.ui.presenter;

import android.view.View;


import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * 关闭视频播放
 */
class VideoCloseClickListener implements View.OnClickListener {

    final InformationPresenter presenter;

    VideoCloseClickListener(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.getView().getVideoPlayer().setVisibility(View.GONE);
        presenter.getView().getImageViewSecond().setVisibility(View.GONE);
        presenter.getView().getImageViewThird().setVisibility(View.VISIBLE);
        presenter.getView().onRefreshComplete();
        presenter.banner.setVisibility(View.VISIBLE);
        presenter.banner.startAutoPlay();
        // releaseAllVideos stops playback in every player, not only in this view's.
        JCVideoPlayer.releaseAllVideos();
    }
}
