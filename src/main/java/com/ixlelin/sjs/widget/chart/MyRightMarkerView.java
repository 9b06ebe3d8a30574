/*
 * Marker that shows the highlighted minute's ratio as a percent with two decimals.
 */
package com.ixlelin.sjs.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.MinitePriceListBean;

import java.text.DecimalFormat;
import java.util.List;

/** Shows the change of the highlighted minute against the close, in percent (right edge). */
public class MyRightMarkerView extends MarkerView {
    /**
     * Set by MyLineChartLand1.setMarker before highlighting.
     */
    List<MinitePriceListBean> list;
    private final TextView text;

    public MyRightMarkerView(Context context, int layoutResource, boolean land) {
        super(context, layoutResource);
        text = (TextView) findViewById(R.id.marker_tv);
        text.setTextSize(land ? 12 : 10);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Indices past the list keep the last text.
        if (e.getXIndex() < list.size()) {
            // The ratio times 100 is formatted with at least one integer digit: 0.01234 shows as
            // 1.23% and 0.005 as 0.50%.
            text.setText(new DecimalFormat("#0.00").format(list.get(e.getXIndex()).getRadio() * 100) + "%");
        }
    }
}
