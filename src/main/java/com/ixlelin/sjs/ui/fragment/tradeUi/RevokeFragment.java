/*
 * refresh loads waiting orders into revokeList, which RevokeAdapter shows. revoke sends one
 * order's revocation and reloads the list when an answer arrives. The static show and fail hold
 * the shared answer handling, and DelegateFragment calls them for both of its lists, so a change
 * to them changes all three pages.
 */
package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.RevokeAdapter;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.ui.model.RevokeModel;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * The trade tab's revoke page: the user's waiting orders, each with a 撤单 button; loaded again on
 * every resume and refresh(). Guests get the empty state and no request.
 */
public class RevokeFragment extends BaseFragment {

    CommonStatusView statusView;
    final List<RevokeModel.LISTBean> revokeList = new ArrayList<>();
    RevokeAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This reuses the positions layout, so content_view and commonstatusview are the ids
        // looked up below.
        return R.layout.fragment_depository;
    }

    @Override
    protected void initView(View view) {
        statusView = (CommonStatusView) view.findViewById(R.id.commonstatusview);
        // The adapter gets this fragment along with the list and the row layout.
        adapter = new RevokeAdapter(getContext(), revokeList, R.layout.listview_item_revoke, this);
        ((ListView) view.findViewById(R.id.content_view)).setAdapter(adapter);
        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusView.showLoading();
                refresh();
            }
        });
        statusView.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // Without a view, statusView may not be set yet, or this call came from a revoke answer
        // that arrived after the view went away; either way nothing is sent.
        if (getView() == null) {
            return;
        }
        if (!MyApplication.getInstance().isLogin()) {
            statusView.showEmpty();
            return;
        }
        addSubscription(ApiService.api.queryEntrustedProducts("1", "15"), new HttpCallback<RevokeModel>() {
            @Override
            public void onSuccess(RevokeModel model) {
                show(model, model.getLIST(), revokeList, adapter, statusView);
            }

            @Override
            public void onFailure(int code, String msg) {
                fail(statusView);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** Sends the order's revoke, says the answer's message and loads the list again. */
    public void revoke(RevokeModel.LISTBean order) {
        addSubscription(ApiService.api.updateRevocationStatus(order.getType(), order.getOrderId()), new HttpCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // The server's message is shown and the list is reloaded whatever STATUS the
                // answer carries, so a refused revoke also reloads.
                ToastUtils.showShort(getContext(), model.getMSG());
                refresh();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request leaves the list as it was, with no reload.
                ToastUtils.showShort(getContext(), "网络拥堵,请稍后重试");
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * An answer's rows replace the list's and show (or the empty state); any other status says its
     * message and shows the error state.
     */
    public static <T> void show(BaseModel model, List<T> rows, List<T> list, BaseAdapter adapter, CommonStatusView statusView) {
        // The literal comes first, so a missing STATUS counts as a failure instead of throwing.
        if (!"0".equals(model.getSTATUS())) {
            ToastUtils.showShort(statusView.getContext(), model.getMSG());
            statusView.showError();
            return;
        }
        // The list is cleared and refilled in place because the adapter holds this same instance.
        // Null rows leave it empty.
        list.clear();
        if (rows != null) {
            list.addAll(rows);
        }
        adapter.notifyDataSetChanged();
        // For example, three rows show the content, while a null or empty LIST shows the empty
        // state.
        if (list.isEmpty()) {
            statusView.showEmpty();
        } else {
            statusView.showContent();
        }
    }

    /** A failed load: says so and shows the error state (a tap retries). */
    static void fail(CommonStatusView statusView) {
        ToastUtils.showShort(statusView.getContext(), "网络拥堵,请稍后重试");
        statusView.showError();
    }
}
