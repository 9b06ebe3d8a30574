/*
 * Reads the user's purse balance from a balance reply and sets the order page up either to pay at
 * once or to recharge the shortfall first. It writes payType, rechargeAmount, the confirm button
 * label and the shortage hint straight into the activity's fields.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.MoneyManagerModel;

import java.math.BigDecimal;

class MainOrderPayBalanceCallback extends HttpCallback {
  final MainOrderPayActivity activity;

  MainOrderPayBalanceCallback(MainOrderPayActivity activity) { super(); this.activity = activity; }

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
    // Only a STATUS of "0" updates the page; any other status, like a failure or finish, leaves
    // the button and hint as they were.
    if ("0".equals(model.getSTATUS())) {
      // Enough balance: pay directly; otherwise the missing amount has to be recharged
      if (Float.parseFloat(model.getOBJECT().getUserPurse()) >= Float.parseFloat(this.activity.price)) {
        this.activity.payType = 0;
        this.activity.rechargeAmount = 0.0F;
        this.activity.buyConfim.setText("立即支付");
        this.activity.noEnought.setVisibility(View.INVISIBLE);
      } else {
        this.activity.payType = 1;
        // The shortfall is price minus purse, rounded half-up to two places, which also trims
        // float noise. For example, price "45.5" and purse "30" give 15.5 with payType 1.
        this.activity.rechargeAmount = new BigDecimal(Float.parseFloat(this.activity.price) - Float.parseFloat(model.getOBJECT().getUserPurse())).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        this.activity.buyConfim.setText("立即充值");
        this.activity.noEnought.setVisibility(View.VISIBLE);
      }
    }
  }
}
