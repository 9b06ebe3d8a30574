/*
 * Mirrors a selection on the price line onto the activity's barChart by passing the same
 * Highlight, so both charts mark one minute; clearing the line selection clears the bars too.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** A minute picked on the price line is highlighted on the volume bars too (and cleared with it). */
class MinuteChartValueSelectedListener implements OnChartValueSelectedListener {
    private final DetailsActivity activity;

    MinuteChartValueSelectedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // The Highlight is passed on unchanged, so the price and bar charts must index their
        // minutes the same way.
        activity.barChart.highlightValue(h);
    }

    @Override
    public void onNothingSelected() {
        activity.barChart.highlightValue(null);
    }
}
