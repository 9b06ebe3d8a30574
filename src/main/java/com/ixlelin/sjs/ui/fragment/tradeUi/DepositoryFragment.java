/*
 * The trade presenter is handed this page's list and status views through the ScrollListStatusView
 * getters. The fragment only finds those two views, calls setupViews, shows loading, and calls
 * loadData on each resume or refresh call.
 */
package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.presenter.TradePresenter;
import com.ixlelin.sjs.ui.view2.ScrollListStatusView;
import com.ixlelin.sjs.widget.CommonStatusView;
import com.ixlelin.sjs.widget.ListViewForScrollView;

/** The trade tab's positions page (TradePresenter), loaded again on every resume and refresh(). */
public class DepositoryFragment extends BaseFragment implements ScrollListStatusView {

    ListViewForScrollView listView;
    CommonStatusView statusView;

    @Override
    protected BasePresenter createPresenter() {
        return new TradePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depository;
    }

    @Override
    protected void initView(View view) {
        listView = (ListViewForScrollView) view.findViewById(R.id.content_view);
        statusView = (CommonStatusView) view.findViewById(R.id.commonstatusview);
        ((TradePresenter) mPresenter).setupViews();
        statusView.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // refresh is public and may be called while the fragment has no view, in which case it
        // does nothing.
        if (getView() != null) {
            ((TradePresenter) mPresenter).loadData();
        }
    }

    @Override
    public CommonStatusView getStatusView() {
        return statusView;
    }

    @Override
    public ListViewForScrollView getListView() {
        return listView;
    }
}
