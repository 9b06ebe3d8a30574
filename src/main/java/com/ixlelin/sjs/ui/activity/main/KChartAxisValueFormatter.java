/*
 * Labels the candle chart's axis by calling the screen's formatTwoDecimals, so a change to that
 * method changes these labels too; the yAxis argument is ignored.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/** Day prices on the candle chart's left axis, with two decimals. */
class KChartAxisValueFormatter implements YAxisValueFormatter {
    private final DetailsActivity activity;

    KChartAxisValueFormatter(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return activity.formatTwoDecimals(value);
    }
}
