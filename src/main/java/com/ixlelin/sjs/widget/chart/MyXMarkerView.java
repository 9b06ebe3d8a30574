/*
 * Marker that shows the time of the highlighted minute, looked up by x index in the list from
 * MyLineChartLand1.setMarker.
 */
package com.ixlelin.sjs.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.MinitePriceListBean;

import java.util.List;

/** Shows the time of the highlighted minute (under the x axis). */
public class MyXMarkerView extends MarkerView {
    /**
     * Null until that setMarker call, which must come before the first highlight.
     */
    List<MinitePriceListBean> list;
    private final TextView text;

    public MyXMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        text = (TextView) findViewById(R.id.marker_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An index past the list leaves the old text.
        if (e.getXIndex() < list.size()) {
            text.setText(list.get(e.getXIndex()).getTime());
        }
    }
}
