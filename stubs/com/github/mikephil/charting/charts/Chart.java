// Stand-in for MPAndroidChart 2.x's chart base: a plain View keeping its data, axes, markers and listeners.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A drag pans the x axis (and tells the gesture listener); a tap highlights the value at that x
 * index (a second tap on it clears it) and tells the selection listener. Subclasses draw the data.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final List<MarkerView> mMarkers = new ArrayList<>();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private Highlight highlight;
    private String description = "", noDataText = "";
    private boolean drawBorders, touchEnabled = true, dragEnabled = true, scaleEnabled = true, scaleYEnabled = true;
    private boolean logEnabled, autoScaleMinMax;
    private float borderWidth = 1f, extraLeftDp, extraRightDp, downX, lastX;
    private int borderColor = Color.BLACK;
    private float[] customOffsets;
    private boolean dragging;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public T getData() { return mData; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return legend; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }
    public void setOnChartGestureListener(OnChartGestureListener l) { gestureListener = l; }
    /**
     * The description, no-data text, legend, scale, log and auto-scale settings are only stored
     * here and nothing reads them, whereas the library draws the description and legend and zooms
     * on pinch.
     */
    public void setDescription(String description) { this.description = description; }
    public void setNoDataText(String text) { noDataText = text; }
    public void setDrawBorders(boolean drawBorders) { this.drawBorders = drawBorders; }
    public void setBorderWidth(float width) { borderWidth = width; }
    public void setBorderColor(int color) { borderColor = color; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setLogEnabled(boolean enabled) { logEnabled = enabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMax = enabled; }

    /** Drawn at once: the stand-in does not animate. */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    /** Recomputes after entries were added to the data. */
    public void notifyDataSetChanged() {
        calculateOffsets();
    }

    public void setExtraLeftOffset(float dp) {
        extraLeftDp = dp;
        calculateOffsets();
    }

    public void setExtraRightOffset(float dp) {
        extraRightDp = dp;
        calculateOffsets();
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
    }

    /** Pans so that the x index is at the left edge (as far as the data allows). */
    public void moveViewToX(float xIndex) {
        float[] v = mViewPortHandler.limitedValues();
        mViewPortHandler.getMatrixTouch().postTranslate(-xIndex / xCount() * v[Matrix.MSCALE_X] - v[Matrix.MTRANS_X], 0f);
        invalidate();
    }

    /** Highlights without telling the selection listener; null clears. */
    public void highlightValue(Highlight h) {
        highlight = h;
        Entry e = h == null ? null : entryAt(h.getXIndex());
        if (e != null) {
            // Markers are only refreshed here, never drawn, and nothing adds to this list; the
            // library draws the marker view at the highlighted value.
            for (MarkerView marker : mMarkers) {
                marker.refreshContent(e, h);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        calculateOffsets();
    }

    private void calculateOffsets() {
        float density = getResources().getDisplayMetrics().density;
        ViewPortHandler v = mViewPortHandler;
        v.chartWidth = getWidth();
        v.chartHeight = getHeight();
        float[] o = customOffsets != null ? customOffsets : new float[]{extraLeftDp * density, 0f, extraRightDp * density, 0f};
        v.content.set(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
        invalidate();
    }

    private int xCount() {
        return mData == null ? 1 : Math.max(1, mData.getXValCount());
    }

    /** The pixel of an x index (the middle of its slot). */
    protected float pixelX(float xIndex) {
        float[] v = mViewPortHandler.limitedValues();
        return mViewPortHandler.content.left + ((xIndex + 0.5f) / xCount() * v[Matrix.MSCALE_X] + v[Matrix.MTRANS_X]) * mViewPortHandler.content.width();
    }

    /** The width of one x slot in pixels. */
    protected float slotWidth() {
        return mViewPortHandler.content.width() * mViewPortHandler.limitedValues()[Matrix.MSCALE_X] / xCount();
    }

    protected float pixelY(float val, float min, float max) {
        RectF c = mViewPortHandler.content;
        return max <= min ? c.centerY() : c.bottom - (val - min) / (max - min) * c.height();
    }

    private Entry entryAt(int xIndex) {
        if (mData == null || mData.getDataSets().isEmpty()) {
            return null;
        }
        for (Entry e : mData.getDataSetByIndex(0).getYVals()) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        // Only a horizontal drag and a tap are handled; the library also zooms by pinch and double
        // tap, flings, and calls the gesture listener's other methods.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= dragEnabled && Math.abs(e.getX() - downX) > 8 * getResources().getDisplayMetrics().density;
                if (dragging && mViewPortHandler.content.width() > 0) {
                    float dx = e.getX() - lastX;
                    mViewPortHandler.getMatrixTouch().postTranslate(dx / mViewPortHandler.content.width(), 0f);
                    mViewPortHandler.limitedValues();
                    invalidate();
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(e, dx, 0f);
                    }
                }
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    tap(e.getX());
                }
                break;
        }
        return true;
    }

    private void tap(float x) {
        float[] v = mViewPortHandler.limitedValues();
        RectF c = mViewPortHandler.content;
        int xIndex = c.width() <= 0 ? 0 : (int) Math.floor(((x - c.left) / c.width() - v[Matrix.MTRANS_X]) / v[Matrix.MSCALE_X] * xCount());
        // Only the first data set is searched, for the exact tapped x index; the library picks the
        // closest entry over all data sets.
        Entry e = entryAt(xIndex);
        if (e == null || !mData.getDataSetByIndex(0).isHighlightEnabled()
                || highlight != null && highlight.getXIndex() == xIndex) {
            highlightValue(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            Highlight h = new Highlight(xIndex);
            highlightValue(h);
            if (selectionListener != null) {
                selectionListener.onValueSelected(e, 0, h);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn, whereas the library shows the no-data text; axes, grid
        // lines and labels are never drawn here.
        if (mData == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(mViewPortHandler.content);
        drawData(canvas);
        canvas.restore();
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth * getResources().getDisplayMetrics().density);
            canvas.drawRect(mViewPortHandler.content, paint);
        }
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);
}
