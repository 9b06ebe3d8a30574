/*
 * Minimal contract for a screen with a list and a status view.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

public interface ListWithStatusView {
    GruySmoothListView getListView();
    CommonStatusView getStatusView();
}
