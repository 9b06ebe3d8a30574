/*
 * Line chart using MyXAxis; setMarker gives the same minute list to the price, change and time
 * markers and makes them the chart's only markers, in that order.
 */
package com.ixlelin.sjs.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.MinitePriceListBean;

import java.util.List;

/** The minute price line: its x axis carries the times; price, change and time markers follow the highlight. */
public class MyLineChartLand1 extends LineChart {

    public MyLineChartLand1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxis = new MyXAxis();
    }

    @Override
    public MyXAxis getXAxis() {
        return (MyXAxis) mXAxis;
    }

    public void setMarker(MyLeftMarkerView left, MyRightMarkerView right, MyXMarkerView x, List<MinitePriceListBean> list) {
        left.list = list;
        right.list = list;
        x.list = list;
        // Clearing first means repeated calls replace the three markers instead of adding more.
        mMarkers.clear();
        mMarkers.add(left);
        mMarkers.add(right);
        mMarkers.add(x);
    }
}
