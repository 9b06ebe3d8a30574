// Stand-in for MPAndroidChart 2.x's YAxis: its side, range settings, labels and value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { INSIDE_CHART }

    private final AxisDependency dependency;
    protected YAxisLabelPosition position;
    protected float axisMinValue = Float.NaN;
    /**
     * startAtZero starts false here, whereas the 2.x library starts it true; the label position
     * starts null rather than OUTSIDE_CHART.
     */
    protected boolean showOnlyMinMax, forceLabels, drawZeroLine, startAtZero;
    protected int labelCount = 6;
    protected YAxisValueFormatter valueFormatter;

    public YAxis(AxisDependency dependency) { this.dependency = dependency; }

    public AxisDependency getAxisDependency() { return dependency; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }
    public void setAxisMinValue(float min) { axisMinValue = min; }
    public void setShowOnlyMinMax(boolean showOnlyMinMax) { this.showOnlyMinMax = showOnlyMinMax; }
    public void setDrawZeroLine(boolean drawZeroLine) { this.drawZeroLine = drawZeroLine; }
    public void setStartAtZero(boolean startAtZero) { this.startAtZero = startAtZero; }
    public void setValueFormatter(YAxisValueFormatter formatter) { valueFormatter = formatter; }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }
}
