// Stand-in for MPAndroidChart 2.x's CandleStickChart: draws each entry as a high-low line and an open-close bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

public class CandleStickChart extends Chart<CandleData> {

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The range comes from the lows and highs alone; axes, value text and highlight lines are
        // not drawn as in the library.
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (CandleDataSet set : mData.getDataSets()) {
            for (CandleEntry e : set.getYVals()) {
                min = Math.min(min, e.getLow());
                max = Math.max(max, e.getHigh());
            }
        }
        float density = getResources().getDisplayMetrics().density;
        for (CandleDataSet set : mData.getDataSets()) {
            float half = slotWidth() * 0.4f;
            for (CandleEntry e : set.getYVals()) {
                float x = pixelX(e.getXIndex());
                paint.setColor(set.candleColor(e));
                paint.setStrokeWidth(set.getShadowWidth() * density);
                canvas.drawLine(x, pixelY(e.getHigh(), min, max), x, pixelY(e.getLow(), min, max), paint);
                paint.setStyle(set.candleStyle(e));
                paint.setStrokeWidth(density);
                float top = pixelY(Math.max(e.getOpen(), e.getClose()), min, max);
                float bottom = pixelY(Math.min(e.getOpen(), e.getClose()), min, max);
                canvas.drawRect(x - half, top, x + half, Math.max(bottom, top + density), paint);
            }
        }
    }
}
