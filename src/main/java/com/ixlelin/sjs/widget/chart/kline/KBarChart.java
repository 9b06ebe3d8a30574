/*
 * Bar chart for daily values; setMarker gives the day list to the date marker and makes it the
 * only marker, dropping any earlier ones.
 */
package com.ixlelin.sjs.widget.chart.kline;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.TInvestHisListBean;

import java.util.List;

/** A day bar chart (money or count) under the candles; the date marker follows the highlighted day. */
public class KBarChart extends BarChart {

    public KBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarker(KXMarkerView date, List<TInvestHisListBean> list) {
        date.list = list;
        mMarkers.clear();
        mMarkers.add(date);
    }
}
