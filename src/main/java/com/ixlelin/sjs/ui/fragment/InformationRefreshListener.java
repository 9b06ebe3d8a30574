/*
 * Connects the pull-down refresh layout to InformationPresenter for paged loading, five items per
 * page. A refresh resets InformationFragment's pageIndex to 1 and requests page "1". Load more
 * increments pageIndex and requests that page, so after a refresh the next page asked for is "2".
 * The layout is handed to the presenter with each request.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.ui.presenter.InformationPresenter;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

class InformationRefreshListener implements PullDownRefreshLayout.OnRefreshListener {
    final InformationFragment infoFragment;

    InformationRefreshListener(InformationFragment infoFragment) {
        this.infoFragment = infoFragment;
    }

    @Override
    public void onRefresh(PullDownRefreshLayout layout) {
        // The counter is reset together with the page-1 request, so the next load more continues
        // from page 2 and not from an older page.
        infoFragment.pageIndex = 1;
        ((InformationPresenter) infoFragment.mPresenter).loadInformation("1", "5", layout);
    }

    @Override
    public void onLoadMore(PullDownRefreshLayout layout) {
        //当前页加1
        infoFragment.pageIndex = infoFragment.pageIndex + 1;
        ((InformationPresenter) infoFragment.mPresenter).loadInformation(String.valueOf(infoFragment.pageIndex), "5", layout);
    }
}
