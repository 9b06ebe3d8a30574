/*
 * Marker that shows the highlighted day's date, looked up by x index in the day list handed over
 * by the chart's setMarker.
 */
package com.ixlelin.sjs.widget.chart.kline;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.TInvestHisListBean;

import java.util.List;

/** Shows the date of the highlighted day (under the x axis). */
public class KXMarkerView extends MarkerView {
    /**
     * Set by KBarChart or MyCandleStickChart setMarker before the first highlight.
     */
    List<TInvestHisListBean> list;
    private final TextView text;

    public KXMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        text = (TextView) findViewById(R.id.marker_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An index past the list keeps the previous text.
        if (e.getXIndex() < list.size()) {
            text.setText(list.get(e.getXIndex()).getInvestorsDate());
        }
    }
}
