/*
 * Mirrors a selection on the volume bar chart onto the activity's detailChart by passing the same
 * Highlight, so both charts mark one minute; clearing the bar selection clears the price line too.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A minute picked on the volume bars is highlighted on the price line, whose markers show it. */
class MinuteBarValueSelectedListener implements OnChartValueSelectedListener {
    private final DetailsActivity activity;

    MinuteBarValueSelectedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // The Highlight is passed on unchanged, so the bar and price charts must index their
        // minutes the same way.
        activity.detailChart.highlightValue(h);
    }

    @Override
    public void onNothingSelected() {
        activity.detailChart.highlightValue(null);
    }
}
