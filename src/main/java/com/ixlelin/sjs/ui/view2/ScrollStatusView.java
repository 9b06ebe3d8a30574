/*
 * Pairs a CommonStatusView with a ListViewForScrollView, exposing both through getters for the
 * code that fills them.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.ListViewForScrollView;

/**
 * Function:带数据状态和listview的View
 */

public interface ScrollStatusView {

    CommonStatusView getStatusView();

    ListViewForScrollView getListView();
}
