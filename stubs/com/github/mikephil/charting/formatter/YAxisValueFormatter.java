// Stand-in for MPAndroidChart 2.x's YAxisValueFormatter: the text of a y-axis value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
