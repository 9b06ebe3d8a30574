/*
 * Closes the presale payment page, then sends message 1 to PreSaleActivity's static handler;
 * PreSaleHandler answers that value with the purchase dialog.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

class PreOrderPayFinishTask implements Runnable {
  final PreOrderPayPayCallback callback;

  PreOrderPayFinishTask(PreOrderPayPayCallback callback) { super(); this.callback = callback; }

  @Override
  public void run() {
    callback.activity.finish();
    PreSaleActivity.handler.sendEmptyMessage(1);
  }
}
