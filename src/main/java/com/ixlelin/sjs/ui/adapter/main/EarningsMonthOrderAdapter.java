/*
 * Binds each order of the monthly earnings ranking into a list row; CommonAdapter calls convert
 * once per item with that row's helper. Investor name, price, volume and time fill text fields,
 * the type code chooses a buy or sell badge, and the row's position gives the first three rows
 * their own backgrounds.
 */
package com.ixlelin.sjs.ui.adapter.main;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.MainInformationModel;

import java.util.List;

/**
 * 月收益榜成交记录adapter
 */
public class EarningsMonthOrderAdapter extends CommonAdapter<MainInformationModel.OBJECTBean.EarningsTopMonthBean.OrdersBean> {
    public EarningsMonthOrderAdapter(Context context, List<MainInformationModel.OBJECTBean.EarningsTopMonthBean.OrdersBean> listDate, int layoutId) {
        super(context, listDate, layoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, MainInformationModel.OBJECTBean.EarningsTopMonthBean.OrdersBean item) {
        helper.setText(R.id.person_name, item.getInvestorsName());
        // A price of 1.5 reads "成交价: 1.5元/秒", and the volume line below works the same way, so 10
        // reads "成交量: 10秒".
        helper.setText(R.id.price, "成交价: " + item.getPrice() + "元/秒");
        helper.setText(R.id.number, "成交量: " + item.getActualNumber() + "秒");
        helper.setText(R.id.time, item.getActualTime());
        // Comparing from the literal means a null type does not throw; a type other than "a" or
        // "b" leaves the badge as it was.
        if ("a".equals(item.getType())) {
            helper.setBackground(R.id.caozuo_type, mContext.getResources().getDrawable(R.drawable.income_detail_buy));
            helper.setText(R.id.caozuo_type, "买入");
        } else if ("b".equals(item.getType())) {
            helper.setBackground(R.id.caozuo_type, mContext.getResources().getDrawable(R.drawable.income_detail_sell));
            helper.setText(R.id.caozuo_type, "卖出");
        }
        //前三项设置不同背景
        if(position == 0){
            helper.setBackground(R.id.item_linear,mContext.getResources().getDrawable(R.drawable.shouyi_fade));
        }else if(position == 1){
            helper.setBackgroundColor(R.id.item_linear, mContext.getResources().getColor(R.color.shouyi2));
        }else if(position == 2){
            helper.setBackground(R.id.item_linear,mContext.getResources().getDrawable(R.drawable.shouyi1_fade));
        }
    }
}
