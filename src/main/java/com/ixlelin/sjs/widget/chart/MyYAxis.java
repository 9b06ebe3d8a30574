/*
 * Left y axis that stores a unit string and, once given one, shows only its bounds.
 */
package com.ixlelin.sjs.widget.chart;

import com.github.mikephil.charting.components.YAxis;

/** The volume chart's left axis: shows only its maximum, followed by the unit it is given. */
public class MyYAxis extends YAxis {
    private String unit = "";

    public MyYAxis() {
        super(AxisDependency.LEFT);
    }

    public void setShowMaxAndUnit(String unit) {
        this.unit = unit;
        setShowOnlyMinMax(true);
    }
}
