/*
 * Handles taps in the third earnings list. It reads the tapped order from ranking entry 2 and
 * opens DetailsActivity with that order's investor name and code as "name" and "code".
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.sjs.ui.activity.main.DetailsActivity;
import com.ixlelin.sjs.ui.model.MainInformationModel;

import java.util.List;

/**
 * Opens DetailsActivity for the clicked order of earningsList entry 2. That entry must be an
 * EarningsTopBean, or the cast throws ClassCastException.
 */
class EarningsTopThirdItemClickListener implements AdapterView.OnItemClickListener {
    final InformationFragment infoFragment;
    /**
     * Holds the ranking the fragment had when it built this listener. A later callback builds a
     * new listener rather than changing this list.
     */
    final List earningsList;

    EarningsTopThirdItemClickListener(InformationFragment infoFragment, List earningsList) {
        this.infoFragment = infoFragment;
        this.earningsList = earningsList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes the orders of that entry, so the list view must show exactly those
        // orders.
        intent.putExtra("name", ((MainInformationModel.OBJECTBean.EarningsTopBean) earningsList.get(2)).getOrders().get(position).getInvestorsName());
        // Both extras come from the same order, so DetailsActivity gets a name and a code that
        // match.
        intent.putExtra("code", ((MainInformationModel.OBJECTBean.EarningsTopBean) earningsList.get(2)).getOrders().get(position).getInvestorsCode());
        intent.setClass(infoFragment.getActivity(), DetailsActivity.class);
        infoFragment.startActivity(intent);
    }
}
