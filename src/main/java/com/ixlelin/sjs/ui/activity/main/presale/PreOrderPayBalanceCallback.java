/*
 * Handles the balance reply on the presale order page. It stores the purse value on the activity,
 * then compares it with price times quantity to choose direct payment or a recharge of the
 * difference.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class PreOrderPayBalanceCallback extends HttpCallback {
  final PreOrderPayActivity activity;

  PreOrderPayBalanceCallback(PreOrderPayActivity activity) { super(); this.activity = activity; }

  @Override
  public void onFailure(int code, String message) {}

  @Override
  public void onFinish() {}

  @Override
  public void onSuccess(Object result) {
    MoneyManagerModel model = (MoneyManagerModel) result;
    this.showBalance(model);
  }

  public void showBalance(MoneyManagerModel model) {
    // Any STATUS other than "0", and any request failure, leaves balance and the page as they
    // were.
    if ("0".equals(model.getSTATUS())) {
      // Stored before the comparison so PreOrderPayAmountWatcher can redo it when the quantity
      // changes later.
      this.activity.balance = model.getOBJECT().getUserPurse();
      // Enough balance: pay directly; otherwise the missing amount has to be recharged
      if (Float.parseFloat(model.getOBJECT().getUserPurse())
          >= Float.parseFloat(this.activity.price) * Float.parseFloat(this.activity.amount)) {
        this.activity.payType = 0;
        this.activity.rechargeAmount = 0.0F;
        this.activity.buyConfim.setText("立即支付");
        this.activity.noEnought.setVisibility(View.INVISIBLE);
      } else {
        this.activity.payType = 1;
        // With price "12.5", amount "2" and purse "10", the total is 25 and the recharge amount is
        // 15.00, rounded half-up to two places.
        this.activity.rechargeAmount = new BigDecimal(Float.parseFloat(this.activity.price) * Float.parseFloat(this.activity.amount)
            - Float.parseFloat(model.getOBJECT().getUserPurse())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        this.activity.buyConfim.setText("立即充值");
        this.activity.noEnought.setVisibility(View.VISIBLE);
      }
    }
  }
}
