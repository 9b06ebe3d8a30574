/*
 * Keeps partner charts in step with a source chart by copying its touch matrix on every pan.
 */
package com.ixlelin.sjs.widget.chart;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/** Pans the partner charts with the source chart, so coupled charts show the same x range. */
public class CoupleChartGestureListener implements OnChartGestureListener {
    private final Chart source;
    private final Chart[] partners;

    public CoupleChartGestureListener(Chart source, Chart[] partners) {
        this.source = source;
        this.partners = partners;
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        for (Chart partner : partners) {
            // The whole matrix is copied, so zoom as well as offset, in both directions, follows
            // the source.
            partner.getViewPortHandler().getMatrixTouch().set(source.getViewPortHandler().getMatrixTouch());
            partner.invalidate();
        }
    }
}
