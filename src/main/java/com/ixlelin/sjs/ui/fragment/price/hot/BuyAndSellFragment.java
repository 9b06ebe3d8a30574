/*
 * Fixes the ranking type to "1"; a turnover of 1200 shows as "成交额 1200元".
 */
package com.ixlelin.sjs.ui.fragment.price.hot;

import com.ixlelin.sjs.ui.model.HotModel;

/** 买卖榜: the most traded, by turnover. */
public class BuyAndSellFragment extends HotFragment {

    @Override
    String type() {
        return "1";
    }

    @Override
    String value(HotModel.LISTBean item) {
        return "成交额 " + item.getTurnover() + "元";
    }
}
