/*
 * Links candle selections to the first popup of DetailsActivity, using the entry's x index into
 * mList. showFirstPopup is static so that KChartTouchListener can hide the same nine views on
 * release.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A day picked on the candle chart fills and shows the first popup; clearing it hides the popup. */
class KChartValueSelectedListener implements OnChartValueSelectedListener {
    private final DetailsActivity activity;

    KChartValueSelectedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The array is built on each call, so every view in it must still be bound; hiding uses GONE,
     * so the rows free their space.
     */
    static void showFirstPopup(DetailsActivity a, boolean show) {
        for (View view : new View[]{a.popTime, a.popLlOpen, a.popLlYclose, a.popLlHigh, a.popLlLow,
                a.popLlUplownum, a.popLlUplowradio, a.popLlTradenum, a.popLlTradetotal}) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // The padded slots of a short history have no day.
        if (e.getXIndex() < activity.mList.size()) {
            // Filling comes first, so the popup appears already showing the picked day's values.
            activity.fillFirstPopup(e.getXIndex());
            showFirstPopup(activity, true);
        }
    }

    @Override
    public void onNothingSelected() {
        showFirstPopup(activity, false);
    }
}
