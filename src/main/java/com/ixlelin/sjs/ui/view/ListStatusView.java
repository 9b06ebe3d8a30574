/*
 * Exposes a list, its status view, and a LinearLayout returned as the header layout.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.LinearLayout;

import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

public interface ListStatusView {
    GruySmoothListView getListView();
    CommonStatusView getStatusView();
    LinearLayout getHeaderLayout();
}
