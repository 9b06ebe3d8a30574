/*
 * Uses PricePresenter's list, adapter and status handling for the favourites. The fragment
 * supplies its views through the SmoothStatusView getters. refresh() either subscribes
 * queryAllFavorInvestors on the presenter or, for a guest, clears the presenter's data and shows
 * the empty state.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.presenter.PricePresenter;
import com.ixlelin.sjs.ui.presenter.ProductLoadCallback;
import com.ixlelin.sjs.ui.view2.SmoothStatusView;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.SmoothListView.SmoothListView;

/**
 * The price tab's optional page: the signed-in user's favourite products, loaded again on every
 * resume, pull and refresh(); a guest has none.
 */
public class OptionalFragment extends BaseFragment implements SmoothStatusView, SmoothListView.ISmoothListViewListener {

    private SmoothListView listView;
    private CommonStatusView statusView;

    @Override
    protected BasePresenter createPresenter() {
        return new PricePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_optional;
    }

    @Override
    protected void initView(View view) {
        listView = (SmoothListView) view.findViewById(R.id.content_view);
        statusView = (CommonStatusView) view.findViewById(R.id.commonstatusview);
        // The getters below return these fields, so anything that reaches them through getListView
        // or getStatusView before this point gets null.
        listView.setRefreshEnable(true);
        listView.setSmoothListViewListener(this);
        ((PricePresenter) mPresenter).setupViews();
        // a retry reloads the favourites, not the market list PricePresenter would ask for
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusView.showLoading();
                refresh();
            }
        });
        // initView makes no request of its own; onResume calls refresh, which does the loading.
        statusView.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // refresh() is public and also runs from onResume and pulls; before a view exists
        // statusView may be unset, so it returns early.
        if (getView() == null) {
            return;
        }
        PricePresenter presenter = (PricePresenter) mPresenter;
        if (MyApplication.getInstance().isLogin()) {
            // The subscription belongs to the presenter, and a ProductLoadCallback bound to that
            // same presenter handles the answer.
            presenter.addSubscription(ApiService.api.queryAllFavorInvestors(),
                    new ProductLoadCallback(presenter, "1", null, null, null, null));
        } else {
            // After sign-out the old favourites are dropped from the presenter's data and the
            // adapter is told at once, so none remain visible.
            presenter.mDatas.clear();
            presenter.adapter.notifyDataSetChanged();
            statusView.showEmpty();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        // the favourites come in one page; load-more stays disabled
    }

    @Override
    public CommonStatusView getStatusView() {
        return statusView;
    }

    @Override
    public SmoothListView getListView() {
        return listView;
    }
}
