/*
 * Pairs a CommonStatusView and a ListViewForScrollView, and adds onLoadComplete to be called when
 * a load finishes.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.ListViewForScrollView;

/**
 * Function:带刷新的statusListView
 */

public interface ScrollStatusRefreshView {

    CommonStatusView getStatusView();

    ListViewForScrollView getListView();

    void onLoadComplete();
}
