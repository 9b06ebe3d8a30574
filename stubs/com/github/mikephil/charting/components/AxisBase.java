// Stand-in for MPAndroidChart's AxisBase: what an axis is told to show and how.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase {
    /**
     * These settings are only stored, since the charts here draw no axes, so unlike in the library
     * they never change the output.
     */
    protected boolean enabled = true, drawLabels = true, drawGridLines = true, drawAxisLine = true;
    protected int gridColor = Color.GRAY, axisLineColor = Color.GRAY, textColor = Color.BLACK;
    protected float textSize = 10f, xOffset = 5f, yOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public void setDrawLabels(boolean drawLabels) { this.drawLabels = drawLabels; }
    public void setDrawGridLines(boolean drawGridLines) { this.drawGridLines = drawGridLines; }
    public void setDrawAxisLine(boolean drawAxisLine) { this.drawAxisLine = drawAxisLine; }
    public void setGridColor(int gridColor) { this.gridColor = gridColor; }
    public void setAxisLineColor(int axisLineColor) { this.axisLineColor = axisLineColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public void setXOffset(float xOffset) { this.xOffset = xOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
}
