// Stand-in for MPAndroidChart 2.x's LineDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    protected float circleRadius = 4f, lineWidth = 1f;
    protected boolean drawCircles = true, drawCubic;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getLineWidth() { return lineWidth; }

    /** Sets the circle radius. */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    /** Sets whether circles are drawn at the values. */
    public void setDrawCircles(boolean draw) { drawCircles = draw; }

    /** Sets whether the line is drawn as a curve. */
    public void setDrawCubic(boolean cubic) { drawCubic = cubic; }

    /** Sets the line width. */
    public void setLineWidth(float width) { lineWidth = width; }
}
