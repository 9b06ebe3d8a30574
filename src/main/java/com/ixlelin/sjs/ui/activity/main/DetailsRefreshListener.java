/*
 * Connects the pull layout to DetailPresenter. A pull down reloads the detail for the screen's
 * stockCode and leaves ending the pull to the presenter. A pull up is closed at once.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.ui.account.presenter.DetailPresenter;
import com.ixlelin.sjs.widget.PullToRefreshLayout;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

/** A pull down reloads the detail (the presenter ends the pull); there is nothing more to load below. */
class DetailsRefreshListener implements PullDownRefreshLayout.OnRefreshListener {
    private final DetailsActivity activity;

    DetailsRefreshListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The layout is cast before it is handed over, so it must really be a PullToRefreshLayout, or
     * this throws ClassCastException.
     */
    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        ((DetailPresenter) activity.mPresenter).loadDetail(activity.stockCode, (PullToRefreshLayout) layout);
    }

    @Override
    public void onLoadMore(PullDownRefreshLayout layout) {
        layout.loadmoreFinish(0);
    }
}
