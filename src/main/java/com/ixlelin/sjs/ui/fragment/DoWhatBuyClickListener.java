/*
 * Buy button on a buyUseList item that logs an event numbered by position and opens BuyActivity
 * with the item's name, code and seconds.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.BuyActivity;

class DoWhatBuyClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    /**
     * Zero-based index into fragment.buyUseList; the event and tag use position + 1, so index 2
     * gives "DoWhatMainBuy3".
     */
    final int position;

    DoWhatBuyClickListener(InformationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "DoWhatMainBuy" + (position + 1));
        Intent intent = new Intent();
        intent.putExtra("name", fragment.buyUseList.get(position).getInvestorsName());
        intent.putExtra("code", fragment.buyUseList.get(position).getInvestorsCode());
        intent.putExtra("time", fragment.buyUseList.get(position).getSeconds());
        // Tags the entry point for BuyActivity; isDetailsActivity is passed as the string "1", not
        // as a boolean.
        intent.putExtra("DoWhatMainToBuy", "DoWhatMainToBuy" + (position + 1));
        intent.putExtra("isDetailsActivity", "1");
        intent.setClass(fragment.getActivity(), BuyActivity.class);
        fragment.startActivity(intent);
    }
}
