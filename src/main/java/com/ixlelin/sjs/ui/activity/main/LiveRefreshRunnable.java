/*
 * Self-rescheduling task on DetailsActivity's shared static handler that asks the DetailPresenter
 * for a live refresh of stockCode.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.ui.account.presenter.DetailPresenter;

/** Reloads the detail every 65 s while the screen is live (resumed and not in subscription). */
class LiveRefreshRunnable implements Runnable {
    private final DetailsActivity activity;

    LiveRefreshRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The identity check ends an old chain once mRunnable holds a newer runnable, so only one
        // chain keeps posting; clearing isLiveRefreshing stops it at its next run.
        if (DetailsActivity.isLiveRefreshing && activity.mRunnable == this) {
            ((DetailPresenter) activity.mPresenter).startLiveRefresh(activity.stockCode);
            DetailsActivity.handler.postDelayed(this, 65000);
        }
    }
}
