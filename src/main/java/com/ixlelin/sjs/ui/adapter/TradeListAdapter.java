/*
 * Binds trade rows (time, price, quantity) and owns priceColor, the price-versus-close tint that
 * SellFiveAdapter also uses. The close comes from setClosePrice and is read again at each bind.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.BuyAndSellerListBean;

import java.util.List;

/** The trade list (time, price, number); a price is red above the close, green below it. */
public class TradeListAdapter extends CommonAdapter<BuyAndSellerListBean> {
    private float closePrice;

    public TradeListAdapter(Context context, List<BuyAndSellerListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    /** Red above the close, green below, white when equal or not a number (the "- -" rows). */
    static int priceColor(Context context, String price, float closePrice) {
        float value;
        try {
            // price must be non-null. Surrounding spaces are trimmed, so " 10.5 " parses as 10.5.
            value = Float.parseFloat(price.trim());
        } catch (NumberFormatException e) {
            return context.getResources().getColor(R.color.white);
        }
        // With a close of 10.5, "10.6" gives red_text, "10.4" gives green and "10.5" gives white.
        // The comparison is between floats, so two strings that parse to the same float count as
        // equal.
        int color = value > closePrice ? R.color.red_text : value < closePrice ? R.color.green : R.color.white;
        return context.getResources().getColor(color);
    }

    @Override
    public void convert(CommonViewHolder helper, BuyAndSellerListBean item) {
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setTextColor(R.id.tv_price, priceColor(mContext, item.getPrice(), closePrice));
        helper.setText(R.id.tv_num, item.getNum());
    }
}
