/*
 * Binds one holding per row and colours the current price by comparing it with the cost.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.DepositoryModel;

import java.util.List;

/** Position rows: product, seconds held, cost, and the current price (red above cost, green below). */
public class DepositoryAdapter extends CommonAdapter<DepositoryModel.LISTBean> {

    public DepositoryAdapter(Context context, List<DepositoryModel.LISTBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, DepositoryModel.LISTBean item) {
        // Both prices are parsed as floats for the comparison only, so a null or non-numeric
        // string throws while binding. For example, price 12.5 against cost 10 gives a gain of
        // 2.5.
        float gain = Float.parseFloat(item.getInvestorsPrice()) - Float.parseFloat(item.getCostPrice());
        helper.setText(R.id.tv_name, item.getInvestorsName() + " (" + item.getInvestorsCode() + ")");
        helper.setText(R.id.tv_num, "持有" + item.getPositionNum() + "秒");
        helper.setText(R.id.tv_cost, "成本" + item.getCostPrice());
        helper.setText(R.id.tv_price, "现价" + item.getInvestorsPrice());
        // A positive gain picks red_text, a negative gain green_text, and exactly zero base_text.
        helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(gain > 0 ? R.color.red_text : gain < 0 ? R.color.green_text : R.color.base_text));
    }
}
