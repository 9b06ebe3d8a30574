/*
 * Links bar selections to the second popup of DetailsActivity, using the entry's x index into
 * mList. The static helper is also called by KBarTouchListener, so a touch release and a cleared
 * selection hide the same views.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A day picked on the money bars fills and shows the second popup; clearing it hides the popup. */
class KBarValueSelectedListener implements OnChartValueSelectedListener {
    private final DetailsActivity activity;

    KBarValueSelectedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Toggles all nine second-popup views together; hidden ones use GONE rather than INVISIBLE, so
     * they take no space.
     */
    static void showSecondPopup(DetailsActivity a, boolean show) {
        for (View view : new View[]{a.popTime1, a.popLlOpen1, a.popLlYclose1, a.popLlHigh1, a.popLlLow1,
                a.popLlUplownum1, a.popLlUplowradio1, a.popLlTradenum1, a.popLlTradetotal1}) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // The padded slots of a short history have zero bars but no day.
        if (e.getXIndex() < activity.mList.size()) {
            // With 20 days in mList, index 19 fills and shows the popup, while index 25 changes
            // nothing and leaves the popup as it was.
            activity.fillSecondPopup(e.getXIndex());
            showSecondPopup(activity, true);
        }
    }

    @Override
    public void onNothingSelected() {
        showSecondPopup(activity, false);
    }
}
