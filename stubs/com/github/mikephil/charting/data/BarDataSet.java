// Stand-in for MPAndroidChart 2.x's BarDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    protected float barSpacePercent = 15f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getBarSpacePercent() { return barSpacePercent; }

    /** Sets the space between bars, in percent of a slot. */
    public void setBarSpacePercent(float percent) { barSpacePercent = percent; }
}
