/*
 * Handles one price-list page for PricePresenter, writing straight into the presenter's mDatas and
 * adapter and switching its status view. Only the page string is kept, and it alone decides
 * between replacing and appending rows. A failed call or a non-"0" status keeps rows that are
 * already shown.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.AllProductModel;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.CommonStatusView;

/**
 * One page of a price list: page "1" replaces the presenter's rows, other pages append; the
 * status view then shows the list, "empty" or, while no rows are shown, the error with retry.
 */
public class ProductLoadCallback extends HttpCallback<AllProductModel> {

    final PricePresenter presenter;
    final String page;

    public ProductLoadCallback(PricePresenter presenter, String page, String rows, String orderField, String orderSort, String type) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(AllProductModel model) {
        CommonStatusView statusView = presenter.getView().getStatusView();
        // Only status "0" counts as success; any other value goes to the message branch.
        if ("0".equals(model.getSTATUS())) {
            // Page "1" starts a fresh list, so old rows are dropped before the new ones are added.
            if ("1".equals(page)) {
                presenter.mDatas.clear();
            }
            // A null LIST adds nothing, and the code goes on with whatever rows remain.
            if (model.getLIST() != null) {
                presenter.mDatas.addAll(model.getLIST());
            }
            // Runs on every success, including an empty page, so the adapter matches mDatas after
            // a clear.
            presenter.adapter.notifyDataSetChanged();
            // Decided on the merged list, not the reply: page "1" with no rows shows empty, while
            // a later empty page still shows content.
            if (presenter.mDatas.isEmpty()) {
                statusView.showEmpty();
            } else {
                statusView.showContent();
                // For example, with page "2" and 15 rows already shown, an empty or null LIST
                // leaves the 15 rows on screen and shows the end-of-list toast.
                if (!"1".equals(page) && (model.getLIST() == null || model.getLIST().isEmpty())) {
                    ToastUtils.showShort(presenter.getContext(), "到底啦~");
                }
            }
        } else {
            // The server's message is shown whatever the page.
            ToastUtils.showShort(presenter.getContext(), model.getMSG());
            // The error view only replaces an empty list, so rows already loaded stay visible.
            if (presenter.mDatas.isEmpty()) {
                statusView.showError();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The presenter's shared failure handling runs first, then the status view is updated.
        presenter.handleFailure(code, msg);
        if (presenter.mDatas.isEmpty()) {
            presenter.getView().getStatusView().showError();
        }
    }

    @Override
    public void onFinish() {
    }
}
