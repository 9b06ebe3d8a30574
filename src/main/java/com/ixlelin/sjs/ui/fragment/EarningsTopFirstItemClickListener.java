/*
 * Item click handler for the first earnings-top list. It looks up the clicked order in the first
 * EarningsTopBean of the list and opens DetailsActivity with that order's investor name and code.
 * Unlike most handlers here, it logs no analytics event.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.sjs.ui.activity.main.DetailsActivity;
import com.ixlelin.sjs.ui.model.MainInformationModel;

import java.util.List;

class EarningsTopFirstItemClickListener implements AdapterView.OnItemClickListener {
    final InformationFragment fragment;

    final List list;

    EarningsTopFirstItemClickListener(InformationFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The adapter position indexes getOrders() of list.get(0), so that bean's orders must line
        // up with the rows shown.
        intent.putExtra("name", ((MainInformationModel.OBJECTBean.EarningsTopBean) list.get(0)).getOrders().get(position).getInvestorsName());
        intent.putExtra("code", ((MainInformationModel.OBJECTBean.EarningsTopBean) list.get(0)).getOrders().get(position).getInvestorsCode());
        intent.setClass(fragment.getActivity(), DetailsActivity.class);
        fragment.startActivity(intent);
    }
}
