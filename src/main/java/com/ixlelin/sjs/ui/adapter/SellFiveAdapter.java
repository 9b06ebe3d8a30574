/*
 * Binds one ask row per entry: a 卖 label counted from the bottom, the price tinted by
 * TradeListAdapter.priceColor against the stored close, and the quantity.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.SellFilverListBean;

import java.util.List;

/** The five ask levels, deepest on top: 卖5 down to 卖1 (best), coloured against the close. */
public class SellFiveAdapter extends CommonAdapter<SellFilverListBean> {
    /**
     * Stays 0 until setClosePrice runs, and convert reads it again at every bind.
     */
    private float closePrice;

    public SellFiveAdapter(Context context, List<SellFilverListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    @Override
    public void convert(CommonViewHolder helper, SellFilverListBean item) {
        // Counts down from getCount(): with five entries, position 0 is labelled 卖5 and position 4
        // is labelled 卖1, so the list must arrive ordered from the deepest ask to the best.
        helper.setText(R.id.tv_label, "卖" + (getCount() - position));
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setTextColor(R.id.tv_price, TradeListAdapter.priceColor(mContext, item.getPrice(), closePrice));
        helper.setText(R.id.tv_num, item.getNum());
    }
}
