/*
 * When the presale countdown reaches its end, replaces the time text with a presale-ended message
 * and hides the countdown view. It reaches the activity through the data callback that started the
 * timer.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import com.ixlelin.sjs.widget.CountDown.base.OnCountDownTimerListener;

class PreSaleCountDownListener implements OnCountDownTimerListener {
  final PreSaleDataCallback callback;

  PreSaleCountDownListener(PreSaleDataCallback callback) { super(); this.callback = callback; }

  @Override
  public void onFinish() {
    this.callback.activity.timeTxt.setText("预售已结束，赶快去\n抢购正式发行时间吧～");
    this.callback.activity.timeView.setVisibility(View.GONE);
  }
}
