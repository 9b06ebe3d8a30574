// Stand-in for MPAndroidChart 2.x's CandleDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    protected float shadowWidth = 3f;
    /**
     * Never read: the shadow here always takes the candle's colour, whereas the library honours
     * this flag.
     */
    protected boolean shadowColorSameAsCandle;
    protected int increasingColor = Color.RED, decreasingColor = Color.GREEN, neutralColor = Color.GRAY;
    protected Paint.Style increasingStyle = Paint.Style.STROKE, decreasingStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getShadowWidth() { return shadowWidth; }

    /** The colour and style of a candle: rising, falling or flat. */
    public int candleColor(CandleEntry e) {
        return e.getClose() > e.getOpen() ? increasingColor : e.getClose() < e.getOpen() ? decreasingColor : neutralColor;
    }

    public Paint.Style candleStyle(CandleEntry e) {
        return e.getClose() > e.getOpen() ? increasingStyle : decreasingStyle;
    }

    /** Sets the shadow (high-low line) width. */
    public void setShadowWidth(float width) { shadowWidth = width; }

    /** Sets whether the shadow takes the candle's colour. */
    public void setShadowColorSameAsCandle(boolean same) { shadowColorSameAsCandle = same; }

    /** Sets the falling colour. */
    public void setDecreasingColor(int color) { decreasingColor = color; }

    /** Sets the falling paint style. */
    public void setDecreasingPaintStyle(Paint.Style style) { decreasingStyle = style; }

    /** Sets the rising colour. */
    public void setIncreasingColor(int color) { increasingColor = color; }

    /** Sets the rising paint style. */
    public void setIncreasingPaintStyle(Paint.Style style) { increasingStyle = style; }

    /** Sets the flat colour. */
    public void setNeutralColor(int color) { neutralColor = color; }
}
