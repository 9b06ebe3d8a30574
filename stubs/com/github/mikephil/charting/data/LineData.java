// Stand-in for MPAndroidChart 2.x's LineData.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
    public LineData(String[] xVals, LineDataSet dataSet) {
        super(Arrays.asList(xVals), dataSet);
    }
}
