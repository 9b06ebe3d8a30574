/*
 * Buy button on a potentialList item that logs a position-numbered event and opens BuyActivity
 * with the item's name, code and price.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.BuyActivity;

class PotentialBuyClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    /**
     * Zero-based index into fragment.potentialList; the tags are one-based, so index 0 gives
     * "PotentialBuy1" and "Potential1".
     */
    final int position;

    PotentialBuyClickListener(InformationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "PotentialBuy" + (position + 1));
        Intent intent = new Intent();
        intent.putExtra("name", fragment.potentialList.get(position).getInvestorsName());
        intent.putExtra("code", fragment.potentialList.get(position).getInvestorsCode());
        intent.putExtra("price", fragment.potentialList.get(position).getPrice());
        intent.putExtra("Potential", "Potential" + (position + 1));
        // Passes the same string flag "1" as the buyUseList buy path does, while the Potential tag
        // takes the place of DoWhatMainToBuy.
        intent.putExtra("isDetailsActivity", "1");
        intent.setClass(fragment.getActivity(), BuyActivity.class);
        fragment.startActivity(intent);
    }
}
