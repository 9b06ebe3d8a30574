/*
 * Fills each bid-level row with a label from its position, the price coloured by
 * TradeListAdapter.priceColor, and the quantity.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.BuyFiverListBean;

import java.util.List;

/** The five bid levels, 买1 (best) to 买5, coloured against the close. */
public class BuyFiveAdapter extends CommonAdapter<BuyFiverListBean> {
    /**
     * Stays 0 until setClosePrice is called. Rows already drawn keep their colour until they are
     * bound again.
     */
    private float closePrice;

    public BuyFiveAdapter(Context context, List<BuyFiverListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    @Override
    public void convert(CommonViewHolder helper, BuyFiverListBean item) {
        // The label comes from the row position, so the list must be ordered best bid first:
        // position 0 shows 买1.
        helper.setText(R.id.tv_label, "买" + (position + 1));
        helper.setText(R.id.tv_price, item.getPrice());
        // The colour comes from TradeListAdapter.priceColor, comparing this level's price with the
        // stored close.
        helper.setTextColor(R.id.tv_price, TradeListAdapter.priceColor(mContext, item.getPrice(), closePrice));
        helper.setText(R.id.tv_num, item.getNum());
    }
}
