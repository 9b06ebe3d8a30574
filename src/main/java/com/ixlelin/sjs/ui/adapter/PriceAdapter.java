/*
 * Binds price rows and colours both price and change by the sign of the parsed change.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.model.AllProductModel;
import com.ixlelin.sjs.utils.StringUtils;

import java.util.List;

/** Price list rows: name, code, price and change, red when up and green when down. */
public class PriceAdapter extends CommonAdapter<AllProductModel.Product> {

    public PriceAdapter(Context context, List<AllProductModel.Product> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder helper, AllProductModel.Product item) {
        // An empty change string counts as 0, so the row shows the neutral colour and +0.00%. Any
        // other text must parse as a float.
        float change = StringUtils.isEmpty(item.getChangPoint()) ? 0 : Float.parseFloat(item.getChangPoint());
        // A positive change picks red_text, a negative change green_text, and zero base_text.
        int color = mContext.getResources().getColor(change > 0 ? R.color.red_text : change < 0 ? R.color.green_text : R.color.base_text);
        helper.setText(R.id.tv_name, item.getInvestorsName());
        helper.setText(R.id.tv_code, item.getInvestorsCode());
        helper.setText(R.id.tv_price, item.getInvestorsPrice());
        // %+.2f always prints a sign and two decimals, followed by a literal percent sign: 1.234
        // shows "+1.23%" and -0.5 shows "-0.50%".
        helper.setText(R.id.tv_change, String.format("%+.2f%%", change));
        helper.setTextColor(R.id.tv_price, color);
        helper.setTextColor(R.id.tv_change, color);
    }
}
