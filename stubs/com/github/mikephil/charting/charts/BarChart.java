// Stand-in for MPAndroidChart 2.x's BarChart: draws each value as a bar from zero.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The scale here runs from zero to the largest value only, and axes, value text and
        // highlight are not drawn as in the library.
        float max = 0f;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getYVals()) {
                max = Math.max(max, e.getVal());
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            float half = slotWidth() * (1f - set.getBarSpacePercent() / 100f) / 2f;
            for (BarEntry e : set.getYVals()) {
                float x = pixelX(e.getXIndex());
                paint.setColor(set.getColor(e.getXIndex()));
                canvas.drawRect(x - half, pixelY(e.getVal(), 0f, max), x + half, pixelY(0f, 0f, max), paint);
            }
        }
    }
}
