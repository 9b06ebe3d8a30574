/*
 * Contract for a delegate list screen: it exposes the list, the status view, the adapter and the
 * list of DelegateModel.LISTBean behind it, plus two text views for a count and a total.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.TextView;

import com.ixlelin.sjs.ui.adapter.DelegateAdapter;
import com.ixlelin.sjs.ui.model.DelegateModel;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface DelegateView {
    GruySmoothListView getListView();
    CommonStatusView getStatusView();
    DelegateAdapter getDelegateAdapter();
    List<DelegateModel.LISTBean> getDelegateList();
    TextView getCountText();
    TextView getTotalText();
}
