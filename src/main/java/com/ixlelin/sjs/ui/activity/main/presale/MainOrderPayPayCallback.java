/*
 * Handles the reply to an order payment request. A STATUS of "0" shows a payment-success toast and
 * closes the page, any other status shows the server's MSG, and a request failure shows a
 * retry-later toast.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.utils.ToastUtils;

class MainOrderPayPayCallback extends HttpCallback<BaseModel> {
  final MainOrderPayActivity activity;

  MainOrderPayPayCallback(MainOrderPayActivity activity) { super(); this.activity = activity; }

  @Override
  public void onFailure(int code, String message) {
    ToastUtils.showShort(this.activity, "网络拥堵,请稍后重试");
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onSuccess(BaseModel model) {
    if ("0".equals(model.getSTATUS())) {
      ToastUtils.showShort(this.activity, "支付成功");
      this.activity.finish();
    } else {
      ToastUtils.showShort(this.activity, model.getMSG());
    }
  }
}
