/*
 * Pairs a CommonStatusView with a SmoothListView; CodeSmoothStatusView has the same getters plus
 * getCode.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.SmoothListView.SmoothListView;

/**
 * Function:带数据状态和listview的View
 */

public interface SmoothStatusView {

    CommonStatusView getStatusView();

    SmoothListView getListView();
}
