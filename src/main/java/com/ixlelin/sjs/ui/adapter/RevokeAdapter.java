/*
 * Binds waiting orders and wires each row's 撤单 button to the owning RevokeFragment.
 */
package com.ixlelin.sjs.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.CommonAdapter;
import com.ixlelin.sjs.base.CommonViewHolder;
import com.ixlelin.sjs.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.sjs.ui.model.RevokeModel;

import java.util.List;

/** Waiting order rows (product, buy ("a") or sell, price, seconds, time), each with its 撤单 button. */
public class RevokeAdapter extends CommonAdapter<RevokeModel.LISTBean> {
    /**
     * Receives revoke calls with the tapped row's item.
     */
    private final RevokeFragment fragment;

    public RevokeAdapter(Context context, List<RevokeModel.LISTBean> datas, int layoutId, RevokeFragment fragment) {
        super(context, datas, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder helper, final RevokeModel.LISTBean item) {
        helper.setText(R.id.tv_name, item.getInvestorsName() + " (" + item.getInvestorsCode() + ")");
        helper.setText(R.id.tv_type, "a".equals(item.getType()) ? "买入" : "卖出");
        helper.setText(R.id.tv_price, item.getOrderPrice() + "元/秒");
        helper.setText(R.id.tv_num, item.getOrderNum() + "秒");
        helper.setText(R.id.tv_time, item.getOrderTime());
        // A new listener is set on every bind. A recycled row therefore revokes the item it now
        // shows, which is captured through the final parameter.
        helper.setOnClickListener(R.id.btn_revoke, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.revoke(item);
            }
        });
    }
}
