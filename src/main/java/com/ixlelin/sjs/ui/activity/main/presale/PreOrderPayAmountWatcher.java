/*
 * Recomputes the order total whenever the quantity field changes. Once a balance is known, it
 * re-decides between paying directly and recharging the shortfall, the same choice
 * PreOrderPayBalanceCallback makes when the balance first arrives.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixlelin.sjs.utils.StringUtils;

import java.math.BigDecimal;

class PreOrderPayAmountWatcher implements TextWatcher {
  final PreOrderPayActivity activity;

  PreOrderPayAmountWatcher(PreOrderPayActivity activity) { super(); this.activity = activity; }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {}

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

  @Override
  public void afterTextChanged(Editable editable) {
    // Empty text leaves amount at its previous value and the total unchanged.
    if (editable.length() > 0) {
      // Kept trimmed on the activity so PreOrderPayBalanceCallback compares against the latest
      // quantity.
      this.activity.amount = editable.toString().trim();
      this.activity.total.setText(PreOrderPayActivity.formatAmount(Float.parseFloat(this.activity.amount) * Float.parseFloat(this.activity.price)) + "元");
      // Re-check the known balance against the new total
      if (!StringUtils.isEmpty(this.activity.balance)) {
        if (Float.parseFloat(this.activity.balance) >= Float.parseFloat(this.activity.price) * Float.parseFloat(this.activity.amount)) {
          this.activity.payType = 0;
          this.activity.rechargeAmount = 0;
          this.activity.buyConfim.setText("立即支付");
          this.activity.noEnought.setVisibility(View.INVISIBLE);
        } else {
          this.activity.payType = 1;
          // Quantity "3" at price "12.5" costs 37.5; with balance "20" the shortfall is 17.5, so
          // payType becomes 1 and the recharge label and hint show.
          this.activity.rechargeAmount = new BigDecimal(Float.parseFloat(this.activity.price) * Float.parseFloat(this.activity.amount) - Float.parseFloat(this.activity.balance)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
          this.activity.buyConfim.setText("立即充值");
          this.activity.noEnought.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
