/*
 * Chart axis formatter that hands every label to DetailsActivity.formatTwoDecimals, so axis text
 * matches the activity's own price formatting; the YAxis argument is ignored.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/** Minute prices on the left axis, with two decimals. */
class MinuteAxisValueFormatter implements YAxisValueFormatter {
    private final DetailsActivity activity;

    MinuteAxisValueFormatter(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return activity.formatTwoDecimals(value);
    }
}
