/*
 * Contract for a view that pairs a CommonStatusView with a ListViewForScrollView, exposed through
 * two getters.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.ListViewForScrollView;

/**
 * Function:带数据状态和listview的View
 */

public interface ScrollListStatusView {

    CommonStatusView getStatusView();

    ListViewForScrollView getListView();
}
