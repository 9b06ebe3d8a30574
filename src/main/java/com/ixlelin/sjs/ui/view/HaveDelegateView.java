/*
 * Same shape as the delegate contract but typed to HaveDelegateAdapter and
 * HaveDelegateModel.LISTBean: count and total texts, the list, the status view, the adapter and
 * the list behind it.
 */
package com.ixlelin.sjs.ui.view;

import android.widget.TextView;

import com.ixlelin.sjs.ui.adapter.HaveDelegateAdapter;
import com.ixlelin.sjs.ui.model.HaveDelegateModel;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

public interface HaveDelegateView {
    TextView getCountText();
    TextView getTotalText();
    GruySmoothListView getListView();
    CommonStatusView getStatusView();
    HaveDelegateAdapter getDelegateAdapter();
    List<HaveDelegateModel.LISTBean> getDelegateList();
}
