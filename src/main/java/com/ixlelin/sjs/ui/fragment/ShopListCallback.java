/*
 * Handles the shop-list HTTP response for ChatFragment. On STATUS "0" it replaces or appends to
 * fragment.dataList and refreshes the adapter; on any other status it toasts the server message.
 * onFinish then ends whichever gesture started the request, pull-to-refresh or load-more, as
 * chosen by refreshType.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.ShopListModel;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.refresh.PullDownRefreshLayout;

class ShopListCallback extends HttpCallback {
    /**
     * "1" marks a pull-to-refresh; any other value, null included, is treated as load-more.
     */
    final String refreshType;

    final PullDownRefreshLayout refreshLayout;

    final ChatFragment fragment;

    ShopListCallback(ChatFragment fragment, String refreshType, PullDownRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshType = refreshType;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(Object model) {
        handleShopList((ShopListModel) model);
    }

    public void handleShopList(ShopListModel model) {
        if (("0").equals(model.getSTATUS())) {
            // An empty page leaves the list unchanged, and only a load-more shows the end-of-list
            // toast: refreshType "2" with zero items toasts, while "1" stays silent.
            if (model.getLIST().size() > 0) {
                // "1" means a pull-to-refresh, which replaces the current list
                if ("1".equals(refreshType)) {
                    fragment.dataList.clear();
                }
                fragment.dataList.addAll(model.getLIST());
                fragment.adapter.notifyDataSetChanged();
            } else {
                if (!"1".equals(refreshType)) {
                    ToastUtils.showShort(fragment.getContext(), "到底啦~");
                }
            }
        } else {
            ToastUtils.showShort(fragment.getContext(), model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtils.showShort(fragment.getContext(), "网络拥堵,请稍后重试");
    }

    @Override
    public void onFinish() {
        // A null refreshLayout means there is no gesture to end.
        if (refreshLayout != null) {
            if ("1".equals(refreshType)) {
                refreshLayout.refreshFinish(0);
            } else {
                refreshLayout.loadmoreFinish(0);
            }
        }
    }
}
