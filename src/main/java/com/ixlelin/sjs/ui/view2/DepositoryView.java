/*
 * Contract for the inventory screen: it exposes its backing list, adapter, grouped list view and
 * status view, and takes calls to show a message or warning, stop refreshing and load more.
 */
package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.ui.adapter.DepositoryAdapter;
import com.ixlelin.sjs.ui.model.DepositoryModel;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.gruySmoothListView.GruySmoothListView;

import java.util.List;

/**
 * Function:库存管理
 */

public interface DepositoryView {

    void showMessage(String msg);

    void showWarning(String reason);

    List<DepositoryModel.LISTBean> getDepositoryList();

    GruySmoothListView getGruyListView();

    CommonStatusView getStatusView();

    void stopRefresh();

    DepositoryAdapter getAdapter();

    void onLoadMore();
}
