// Stand-in for MPAndroidChart 2.x's LineDataSet (obfuscated setter names).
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
    public void h(float radius) { circleRadius = radius; }

    /** Sets whether circles are drawn at the values. */
    public void v(boolean draw) { drawCircles = draw; }

    /** Sets whether the line is drawn as a curve. */
    public void u(boolean cubic) { drawCubic = cubic; }

    /** Sets the line width. */
    public void d(float width) { lineWidth = width; }
}
