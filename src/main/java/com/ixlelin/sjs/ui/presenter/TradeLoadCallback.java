/*
 * Handles the positions reply for TradePresenter by passing it, together with the presenter's
 * rows, adapter and status view, to RevokeFragment.show.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.sjs.ui.model.DepositoryModel;

/** The user's positions: they replace the presenter's rows; the status view follows. */
class TradeLoadCallback extends HttpCallback<DepositoryModel> {

    final TradePresenter presenter;

    TradeLoadCallback(TradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DepositoryModel model) {
        // The model and its LIST are passed separately, with the presenter's own list and adapter
        // for show to update.
        RevokeFragment.show(model, model.getLIST(), presenter.mDatas, presenter.adapter, presenter.getView().getStatusView());
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
        // Unlike ProductLoadCallback, the error view shows on any failure, even when rows are
        // already listed.
        presenter.getView().getStatusView().showError();
    }

    @Override
    public void onFinish() {
    }
}
