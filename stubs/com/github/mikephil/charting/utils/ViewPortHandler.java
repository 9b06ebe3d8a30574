// Stand-in for MPAndroidChart's ViewPortHandler: the content area and the touch matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The touch matrix holds the x zoom (scale) and the pan (translation, in content widths, so it
 * does not depend on the chart's size).
 */
public class ViewPortHandler {
    public final RectF content = new RectF();
    public float chartWidth, chartHeight;
    private final Matrix touch = new Matrix();
    private float maxScaleX = Float.MAX_VALUE;
    private final float[] values = new float[9];

    /** Sets the largest x zoom. */
    public void setMaximumScaleX(float maxScaleX) {
        this.maxScaleX = maxScaleX;
    }

    /** The touch matrix. */
    public Matrix getMatrixTouch() {
        return touch;
    }

    /** Offset of the content from the left edge. */
    public float offsetLeft() {
        return content.left;
    }

    /** Offset of the content from the right edge. */
    public float offsetRight() {
        return chartWidth - content.right;
    }

    /** Offset of the content from the bottom edge. */
    public float offsetBottom() {
        return chartHeight - content.bottom;
    }

    /** The matrix values, zoom kept within 1..max and the pan within the data. */
    public float[] limitedValues() {
        touch.getValues(values);
        float scale = Math.max(1f, Math.min(maxScaleX, values[Matrix.MSCALE_X]));
        // Pan is kept in content widths, where MPAndroidChart uses pixels: at scale 3 it stays
        // within -2..0, so -2.5 becomes -2. The matrix itself is rewritten.
        float trans = Math.max(1f - scale, Math.min(0f, values[Matrix.MTRANS_X]));
        touch.setScale(scale, 1f);
        touch.postTranslate(trans, 0f);
        touch.getValues(values);
        return values;
    }
}
