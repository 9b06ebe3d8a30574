/*
 * Click handler for a booking-case item that logs an analytics event numbered by the item's
 * position and then opens DoWhatActivity with that case's id.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.DoWhatActivity;

class BookingCaseClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    /**
     * Zero-based index into fragment.bookingCaseList; the event name uses it one-based, so
     * position 0 logs "TiYangImg1".
     */
    final int position;

    BookingCaseClickListener(InformationFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "TiYangImg" + (position + 1));
        Intent intent = new Intent();
        intent.putExtra("caseId", fragment.bookingCaseList.get(position).getId());
        intent.setClass(fragment.getActivity(), DoWhatActivity.class);
        fragment.startActivity(intent);
    }
}
