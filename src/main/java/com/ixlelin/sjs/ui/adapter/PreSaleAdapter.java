/*
 * Shows each presale entry's reserved seconds in a fixed row layout.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.PreSaleModel;

import java.util.List;

/**
 * 预售列表: one row per reservation offer, its seconds.
 */
public class PreSaleAdapter extends CommonAdapter<PreSaleModel.LISTBean> {
    public PreSaleAdapter(List<PreSaleModel.LISTBean> list, Context context) {
        // The row layout is fixed here, not passed in by the caller.
        super(context, list, R.layout.listview_item_presale);
    }

    @Override
    public void convert(CommonViewHolder helper, PreSaleModel.LISTBean item) {
        // For example, a reservation of 60 seconds shows "预购 60秒".
        helper.setText(R.id.reservation_second, "预购 " + item.getReservationSecond() + "秒");
    }
}
