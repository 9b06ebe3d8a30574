/*
 * Switches DetailsActivity's list area between detailsTradeList and the pair detailsSellList and
 * detailsBuyList whenever the checked radio in the list tab group changes.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;
import android.widget.RadioGroup;

/** The list tabs: the first shows the trade list, the other the five bid and ask levels. */
class ListGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final DetailsActivity activity;

    ListGroupCheckedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Goes by the checked radio's child index, so only the first child shows trades; any other
        // child, or a cleared group (checkedId -1 finds no view, index -1), shows the two order
        // lists.
        boolean trades = group.indexOfChild(group.findViewById(checkedId)) == 0;
        activity.detailsTradeList.setVisibility(trades ? View.VISIBLE : View.GONE);
        activity.detailsSellList.setVisibility(trades ? View.GONE : View.VISIBLE);
        activity.detailsBuyList.setVisibility(trades ? View.GONE : View.VISIBLE);
    }
}
