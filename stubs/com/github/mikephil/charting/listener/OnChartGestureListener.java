// Stand-in for MPAndroidChart's gesture listener: told when a drag pans the chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * MPAndroidChart's listener declares more callbacks.
 */
public interface OnChartGestureListener {
    void onChartTranslate(MotionEvent me, float dX, float dY);
}
