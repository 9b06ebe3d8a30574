/*
 * Loads a product's detail and spreads it over the view. Every load, pulled, plain or live, runs
 * through a DetailCallback whose layout, when set, is told the pull's result. load and live keep
 * the latest plain and live callbacks, so startLiveRefresh can skip while a plain load runs and
 * stop the previous live call before starting the next.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.DetailModel;
import com.ixlelin.sjs.ui.view.DetailView;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a product's detail (publishInformation.do) and hands each part to the view. Live refresh
 * reloads it quietly; a live reload is skipped while another load is under way.
 */
public class DetailPresenter extends BasePresenter<DetailView> {
    private DetailCallback load, live;

    public DetailPresenter(DetailView view) {
        attachView(view);
    }

    /** Loads the detail; from a pull (layout given) the pull is finished, otherwise the loading dialog shows. */
    public void loadDetail(String code, PullToRefreshLayout layout) {
        // A pull shows its own indicator, so the dialog appears only without a layout; hideLoading
        // in onFinish runs either way.
        if (layout == null) {
            showLoading();
        }
        // Replacing load means startLiveRefresh checks only the latest plain load.
        load = new DetailCallback(layout);
        addSubscription(apiService.publishInformation(code, null), load);
    }

    public void refreshDetail(String code) {
        loadDetail(code, null);
    }

    public void startLiveRefresh(String code) {
        // A plain load still subscribed is under way; the live reload is dropped rather than run
        // alongside it.
        if (load != null && !load.isUnsubscribed()) {
            return;
        }
        // Unsubscribing the previous live call keeps at most one live reload going, and its answer
        // is ignored.
        stopLiveRefresh();
        live = new DetailCallback(null);
        addSubscription(apiService.publishInformation(code, null), live);
    }

    public void stopLiveRefresh() {
        if (live != null) {
            live.unsubscribe();
        }
    }

    /**
     * Null lists from the server become empty ones, so the view's list methods receive no null.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    private class DetailCallback extends HttpCallback<DetailModel> {
        private final PullToRefreshLayout layout;

        DetailCallback(PullToRefreshLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onSuccess(DetailModel model) {
            DetailView view = getView();
            DetailModel.OBJECTBean detail = model.getOBJECT();
            // A non-zero status or a missing detail toasts the message and reports a failed pull
            // (1); a full update reports 0.
            if (!"0".equals(model.getSTATUS()) || detail == null) {
                ToastUtils.showShort(getContext(), model.getMSG());
                finishPull(1);
                return;
            }
            // Investors first (it may change the status the header shows), then the header, whose
            // close price the charts and lists are coloured against.
            view.showInvestors(detail.getInvestors());
            view.showBaseInformation(detail.getBaseInformation());
            view.showMinutePriceList(orEmpty(detail.getMinitePriceList()));
            view.showInvestHistoryList(orEmpty(detail.getTInvestHisList()));
            view.setBuyFiverList(orEmpty(detail.getBuyFiverList()));
            view.setSellFilverList(orEmpty(detail.getSellFilverList()));
            view.showBuyAndSellList(orEmpty(detail.getBuyAndSellerList()));
            finishPull(0);
        }

        @Override
        public void onFailure(int code, String msg) {
            handleFailure(code, msg);
            finishPull(1);
        }

        @Override
        public void onFinish() {
            hideLoading();
        }

        private void finishPull(int result) {
            if (layout != null) {
                layout.refreshFinish(result);
            }
        }
    }
}
