/*
 * Bar chart whose x and left axes are replaced by MyXAxis and MyYAxis; the overridden getters
 * return them typed so callers reach the custom setters without casting.
 */
package com.ixlelin.sjs.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/** The minute volume bars, with the app's own x axis (time labels) and left axis (maximum and unit). */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxis = new MyXAxis();
        mAxisLeft = new MyYAxis();
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }

    @Override
    public MyYAxis getAxisLeft() {
        return (MyYAxis) mAxisLeft;
    }
}
