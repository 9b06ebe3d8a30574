package com.ixlelin.sjs.ui.fragment.price.hot;

import com.ixlelin.sjs.ui.model.HotModel;

/** 身价榜: the highest market values. */
public class PersonValueFragment extends HotFragment {

    @Override
    String type() {
        return "3";
    }

    @Override
    String value(HotModel.LISTBean item) {
        return "身价 " + item.getMarketValue() + "元";
    }
}
