/*
 * Binds search result rows from each result's name, code and price.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.SerachModel;

import java.util.List;

/** Search result rows: product name, code and price. The type is the search's ("0"). */
public class SearchResultAdapter extends CommonAdapter<SerachModel.LISTBean> {

    public SearchResultAdapter(Context context, List<SerachModel.LISTBean> datas, int layoutId, String type) {
        super(context, datas, layoutId);
    }

    /**
     * The three strings are shown as given, with no formatting or colouring, unlike the price
     * list.
     */
    @Override
    public void convert(CommonViewHolder helper, SerachModel.LISTBean item) {
        helper.setText(R.id.tv_name, item.getInvestorsName());
        helper.setText(R.id.tv_code, item.getInvestorsCode());
        helper.setText(R.id.tv_price, item.getInvestorsPrice());
    }
}
