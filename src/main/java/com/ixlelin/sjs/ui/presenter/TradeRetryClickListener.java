/*
 * Retry click for TradePresenter: shows loading first, then asks loadData again.
 */
package com.ixlelin.sjs.ui.presenter;

import android.view.View;

/** Retry on the positions list: shows loading and asks again. */
class TradeRetryClickListener implements View.OnClickListener {

    final TradePresenter presenter;

    TradeRetryClickListener(TradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Loading goes up before the request, so the error view is replaced at once.
        presenter.getView().getStatusView().showLoading();
        presenter.loadData();
    }
}
