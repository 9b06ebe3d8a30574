/*
 * Binds one filled order per row: name with code, direction, price, quantity and time.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.HaveDelegateModel;

import java.util.List;

/** Fill rows (the filled orders): product, buy ("a") or sell, price, seconds and time. */
public class HaveDelegateAdapter extends CommonAdapter<HaveDelegateModel.LISTBean> {

    public HaveDelegateAdapter(Context context, List<HaveDelegateModel.LISTBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, HaveDelegateModel.LISTBean item) {
        helper.setText(R.id.tv_name, item.getInvestorsName() + " (" + item.getInvestorsCode() + ")");
        // Only the exact type "a" reads as 买入. Any other value, including null, shows 卖出.
        helper.setText(R.id.tv_type, "a".equals(item.getType()) ? "买入" : "卖出");
        // Suffixes mark units, e.g. price 2 and quantity 5 show as "2元/秒" and "5秒".
        helper.setText(R.id.tv_price, item.getOrderPrice() + "元/秒");
        helper.setText(R.id.tv_num, item.getOrderNum() + "秒");
        helper.setText(R.id.tv_time, item.getOrderTime());
    }
}
