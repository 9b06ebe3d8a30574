/*
 * Opens PreDetailActivity for the buyUseList item at the stored position, passing its id as
 * goodsId after logging a one-based event, so position 0 logs "DoWhatMain1".
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.PreDetailActivity;

class DoWhatDetailClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    final int position;

    DoWhatDetailClickListener(InformationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "DoWhatMain" + (position + 1));
        Intent intent = new Intent();
        // The list is read at click time, so the id reflects its contents then, not when the
        // listener was made.
        intent.putExtra("goodsId", fragment.buyUseList.get(position).getId());
        intent.setClass(fragment.getActivity(), PreDetailActivity.class);
        fragment.startActivity(intent);
    }
}
