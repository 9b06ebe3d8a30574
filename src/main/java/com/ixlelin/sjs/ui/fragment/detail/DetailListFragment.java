/*
 * Template for the details pager's list pages: subclasses supply the empty text, the request, how
 * to pull rows from an answer and how to draw a row, while initView builds the list over the rows
 * field and subscribes once.
 */
package com.ixlelin.sjs.ui.fragment.detail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** A list page of the details pager: loads one page of rows, then lets the pager fit it. */
abstract class DetailListFragment<M extends BaseModel, T> extends BaseFragment {
    private final CustomViewPager pager;
    /**
     * Shared by reference with the adapter and read by subclasses, so it is only changed in place
     * and never reassigned.
     */
    final List<T> rows = new ArrayList<>();

    DetailListFragment(CustomViewPager pager) {
        this.pager = pager;
    }

    abstract String emptyText();

    abstract Observable<M> request();

    /** The rows of an answer, or null. */
    abstract List<T> rows(M model);

    abstract void convert(CommonViewHolder helper, T item);

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_list;
    }

    @Override
    protected void initView(View view) {
        ListView list = (ListView) view.findViewById(R.id.lv_detail);
        TextView empty = (TextView) view.findViewById(R.id.tv_empty);
        empty.setText(emptyText());
        list.setEmptyView(empty);
        final CommonAdapter<T> adapter = new CommonAdapter<T>(getActivity(), rows, R.layout.list_item_detail) {
            @Override
            public void convert(CommonViewHolder helper, T item) {
                DetailListFragment.this.convert(helper, item);
            }
        };
        list.setAdapter(adapter);
        addSubscription(request(), new HttpCallback<M>() {
            @Override
            public void onSuccess(M model) {
                // Any other status, a null row list or a failure leaves the current rows as they
                // were.
                if ("0".equals(model.getSTATUS()) && rows(model) != null) {
                    // rows(model) is called twice, so it must give the same rows both times;
                    // clearing first keeps a reload from doubling the list.
                    rows.clear();
                    rows.addAll(rows(model));
                    adapter.notifyDataSetChanged();
                    // The pager itself is laid out again, not just the list, so it can measure the
                    // page's new height.
                    pager.requestLayout();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
