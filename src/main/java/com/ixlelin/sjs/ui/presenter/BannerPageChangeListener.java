/*
 * Keeps the first image view in step with the selected banner page. It is shown when the slide is
 * the default slide or has a video, matching the cases in which BannerClickListener plays a video,
 * and hidden otherwise.
 */
package com.ixlelin.sjs.ui.presenter;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixlelin.sjs.api.ApiConfig;

/**
 * 页面切换监听
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final InformationPresenter presenter;

    BannerPageChangeListener(InformationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are mapped with toRealPosition before indexing the banner lists, and the
        // view may already be detached, hence the null checks.
        if (ApiConfig.defaultBannerImage.equals(presenter.bannerImageUrls.get(presenter.banner.toRealPosition(position)))
                || !"".equals(presenter.bannerVideoUrls.get(presenter.banner.toRealPosition(position)))) {
            if (presenter.getView() != null) {
                presenter.getView().getImageViewFirst().setVisibility(View.VISIBLE);
            }
        } else {
            if (presenter.getView() != null) {
                presenter.getView().getImageViewFirst().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
