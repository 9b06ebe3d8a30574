/*
 * Base for the hot rankings: a subclass names the ranking type and how its value reads, while the
 * base owns the list, the adapter and the request. Rows load lazily on first show and again
 * through refreshData, and an answer with status "0" replaces mDatas in place.
 */
package com.ixlelin.sjs.ui.fragment.price.hot;

import android.view.View;
import android.widget.ListView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.HotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the home tab's hot pager: one ranking (queryInvestorsChart of its type), each row
 * showing the name, the price and the value it is ranked by.
 */
public abstract class HotFragment extends BaseFragment {

    /**
     * Shared with the adapter by reference, so it is only changed in place and never reassigned.
     */
    final List<HotModel.LISTBean> mDatas = new ArrayList<>();
    CommonAdapter<HotModel.LISTBean> adapter;

    /** The ranking's type as queryInvestorsChart takes it. */
    abstract String type();

    /** The value the row is ranked by, as shown. */
    abstract String value(HotModel.LISTBean item);

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_list;
    }

    @Override
    protected void initView(View view) {
        adapter = new CommonAdapter<HotModel.LISTBean>(getContext(), mDatas, R.layout.item_home_row) {
            @Override
            public void convert(CommonViewHolder helper, HotModel.LISTBean item) {
                // The row number is position plus one, so position 0 puts "1. " before the name.
                helper.setText(R.id.row_title, (position + 1) + ". " + item.getInvestorsName());
                helper.setText(R.id.row_info, item.getNowPrice() + "元/秒");
                helper.setText(R.id.row_value, value(item));
            }
        };
        ((ListView) view.findViewById(R.id.hot_list)).setAdapter(adapter);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Only the first lazy load sends a request; later visits keep the rows, and an empty
        // answer means the next visit asks again.
        if (mDatas.isEmpty()) {
            refreshData();
        }
    }

    /** Loads the ranking again. */
    public void refreshData() {
        addSubscription(ApiService.api.queryInvestorsChart(type()), new HttpCallback<HotModel>() {
            @Override
            public void onSuccess(HotModel model) {
                if ("0".equals(model.getSTATUS())) {
                    mDatas.clear();
                    mDatas.addAll(model.getLIST());
                    // refreshData is public and can get its answer before initView builds the
                    // adapter; in that case the rows show once the adapter is made over mDatas.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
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
