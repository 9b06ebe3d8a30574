/*
 * Candlestick chart whose setMarker shares one day list between the close marker and the date
 * marker and installs just those two, in that order.
 */
package com.ixlelin.sjs.widget.chart.kline;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.TInvestHisListBean;

import java.util.List;

/** The day candles; the close and date markers follow the highlighted day. */
public class MyCandleStickChart extends CandleStickChart {

    public MyCandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** land tells a landscape chart; it only matters where markers are drawn, which this chart does not do. */
    public void setMarker(MyMarkerView value, KXMarkerView date, boolean land, List<TInvestHisListBean> list) {
        value.list = list;
        date.list = list;
        // Clearing first keeps repeated calls from piling up markers.
        mMarkers.clear();
        mMarkers.add(value);
        mMarkers.add(date);
    }
}
