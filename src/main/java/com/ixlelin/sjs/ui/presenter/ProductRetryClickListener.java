/*
 * On retry, shows the loading state and reloads page "1" with "15" rows, reusing the presenter's
 * last sort field, order and type.
 */
package com.ixlelin.sjs.ui.presenter;

import android.view.View;

/**
 * 重试点击
 */
class ProductRetryClickListener implements View.OnClickListener {

    final PricePresenter presenter;

    ProductRetryClickListener(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.getView().getStatusView().showLoading();
        presenter.loadProducts("1", "15", presenter.sortField, presenter.sortOrder, presenter.mType);
    }
}
