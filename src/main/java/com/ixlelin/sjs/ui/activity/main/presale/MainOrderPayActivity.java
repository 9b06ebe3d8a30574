/*
 * Pay screen for an existing order. initView reads orderId and price from the intent and shows the
 * price with 元; initData queries the purse through MainOrderPayBalanceCallback; onViewClicked
 * finishes, opens RechargeActivity, or sends paySeckillOrder with MainOrderPayPayCallback. This
 * class never writes payType or rechargeAmount, so until other code sets them they stay 0 and
 * confirm pays from the balance.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.activity.money.RechargeActivity;

/**
 * 订单支付: pays an existing presale order from the balance, or sends the user to recharge the
 * shortfall (extras orderId, price).
 */
public class MainOrderPayActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.no_enought)
    TextView noEnought;
    @Bind(R.id.buy_confim)
    TextView buyConfim;

    String orderId;
    String price;
    /** 0 pays from the balance, 1 recharges rechargeAmount first. */
    int payType;
    /**
     * Sent to RechargeActivity as a string extra, e.g. 12.5f becomes "12.5".
     */
    float rechargeAmount;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_order_pay;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        tvTitle.setText(getTitle());
        // The price extra is shown as given, not reformatted.
        total.setText(price + "元");
    }

    @Override
    protected void initData() {
        addSubscription(ApiService.api.queryUserPurse(), new MainOrderPayBalanceCallback(this));
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_backimg:
                finish();
                break;
            case R.id.buy_confim:
                // Recharging does not pay the order; payment happens only through the other
                // branch.
                if (payType == 1) {
                    startActivity(new Intent(this, RechargeActivity.class).putExtra("isNessy", String.valueOf(rechargeAmount)));
                } else {
                    // payType is sent as its decimal string, e.g. 0 becomes "0".
                    addSubscription(ApiService.api.paySeckillOrder(orderId, String.valueOf(payType)), new MainOrderPayPayCallback(this));
                }
                break;
        }
    }
}
