/*
 * Contract for a view exposing a code string together with its CommonStatusView and
 * SmoothListView.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.SmoothListView.SmoothListView;

/**
 * Function:带数据状态和listview的View
 */

public interface CodeSmoothStatusView {

    String getCode();

    CommonStatusView getStatusView();

    SmoothListView getListView();
}
