package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.DepositoryModel;
import com.ixlelin.sjs.utils.ToastUtils;

/** The user's positions: they replace the presenter's rows; the status view follows. */
class TradeLoadCallback extends HttpCallback<DepositoryModel> {

    final TradePresenter presenter;

    TradeLoadCallback(TradePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DepositoryModel model) {
        if ("0".equals(model.getSTATUS())) {
            presenter.mDatas.clear();
            if (model.getLIST() != null) {
                presenter.mDatas.addAll(model.getLIST());
            }
            presenter.adapter.notifyDataSetChanged();
            if (presenter.mDatas.isEmpty()) {
                presenter.getView().getStatusView().showEmpty();
            } else {
                presenter.getView().getStatusView().showContent();
            }
        } else {
            ToastUtils.showShort(presenter.getContext(), model.getMSG());
            presenter.getView().getStatusView().showError();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
        presenter.getView().getStatusView().showError();
    }

    @Override
    public void onFinish() {
    }
}
