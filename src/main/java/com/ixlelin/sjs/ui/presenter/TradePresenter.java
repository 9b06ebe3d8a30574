/*
 * Drives the trade positions list. setupViews binds a DepositoryAdapter over mDatas and installs
 * TradeRetryClickListener. loadData requests all position products for a logged-in user and hands
 * the result to TradeLoadCallback, or shows the empty state otherwise.
 */
package com.ixlelin.sjs.ui.presenter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.DepositoryAdapter;
import com.ixlelin.sjs.ui.fragment.TradeFragment;
import com.ixlelin.sjs.ui.model.DepositoryModel;
import com.ixlelin.sjs.ui.view2.ScrollListStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易列表Presenter
 */
public class TradePresenter extends BasePresenter<ScrollListStatusView> {

    Context mContext;
    /**
     * Backing list shared with the adapter.
     */
    public List<DepositoryModel.LISTBean> mDatas = new ArrayList<>();
    DepositoryAdapter adapter;
    TradeFragment fragment;

    public TradePresenter(Context context) {
        this.mContext = context;
    }

    public void setFragment(TradeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Needs an attached view, since it reads the list and status views through getView().
     */
    public void setupViews() {
        adapter = new DepositoryAdapter(getContext(), mDatas, R.layout.listview_item_trade);
        getView().getListView().setAdapter(adapter);
        getView().getStatusView().setOnRetryClickListener(new TradeRetryClickListener(this));
    }

    public void loadData() {
        // A logged-out user gets the empty state at once, and no request is made.
        if (MyApplication.getInstance().isLogin()) {
            addSubscription(apiService.queryAllPositionProducts(), new TradeLoadCallback(this));
        } else {
            getView().getStatusView().showEmpty();
        }
    }

}
