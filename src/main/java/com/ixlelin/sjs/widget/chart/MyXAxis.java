/*
 * X axis holding time labels keyed by x index.
 */
package com.ixlelin.sjs.widget.chart;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/** The minute charts' x axis: its labels are given by x index (the times to show). */
public class MyXAxis extends XAxis {
    private SparseArray<String> labels = new SparseArray<>();

    /**
     * Keeps the given array itself, replacing any earlier one.
     */
    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }
}
