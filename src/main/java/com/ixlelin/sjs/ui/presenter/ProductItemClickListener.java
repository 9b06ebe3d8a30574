/*
 * Opens the details screen for a tapped product row, passing name, code and status under the same
 * keys used for banner slides.
 */
package com.ixlelin.sjs.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.sjs.ui.activity.main.DetailsActivity;

/**
 * 产品点击事件
 */
class ProductItemClickListener implements AdapterView.OnItemClickListener {

    final PricePresenter presenter;

    ProductItemClickListener(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is ignored and row n reads mDatas index n - 1; for example, tapping row 3 opens
        // the product at index 2.
        if (position > 0 && presenter.mDatas.get(position - 1) != null) {
            Intent intent = new Intent();
            intent.putExtra("name", presenter.mDatas.get(position - 1).getInvestorsName());
            intent.putExtra("code", presenter.mDatas.get(position - 1).getInvestorsCode());
            intent.putExtra("stats", presenter.mDatas.get(position - 1).getInvestorsStatus());
            intent.setClass(presenter.getContext(), DetailsActivity.class);
            presenter.mContext.startActivity(intent);
        }
    }
}
