/*
 * Contract for a revoke screen exposing its backing list of RevokeModel entries, its adapter, its
 * grouped list view and its status view.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.ui.adapter.RevokeAdapter;
import com.ixlelin.sjs.ui.model.RevokeModel;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface RevokeView {

    List<RevokeModel.LISTBean> getRevokeList();

    GruySmoothListView getGruyListView();

    CommonStatusView getStatusView();

    RevokeAdapter getAdapter();
}
