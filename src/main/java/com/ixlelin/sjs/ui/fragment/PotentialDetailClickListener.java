/*
 * Opens PotentialDetailActivity with the whole potentialList and the clicked index, so the detail
 * screen receives every item plus which one was chosen.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.potential.PotentialDetailActivity;

import java.io.Serializable;

class PotentialDetailClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    final int position;

    PotentialDetailClickListener(InformationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "PotentialImg" + (position + 1));
        Intent intent = new Intent();
        // The cast needs the runtime list to be Serializable; if it is not, this throws
        // ClassCastException at click time.
        intent.putExtra("list", (Serializable) fragment.potentialList);
        intent.putExtra("pos", position);
        intent.setClass(fragment.getActivity(), PotentialDetailActivity.class);
        fragment.startActivity(intent);
    }
}
