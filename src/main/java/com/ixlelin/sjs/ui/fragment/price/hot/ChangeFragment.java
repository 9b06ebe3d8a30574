/*
 * Fixes the type to "2" and shows the ratio with a percent sign, so 3.5 reads "3.5%".
 */
package com.ixlelin.sjs.ui.fragment.price.hot;

import com.ixlelin.sjs.ui.model.HotModel;

/** 涨幅榜: the biggest risers of the day. */
public class ChangeFragment extends HotFragment {

    @Override
    String type() {
        return "2";
    }

    @Override
    String value(HotModel.LISTBean item) {
        return item.getRatio() + "%";
    }
}
