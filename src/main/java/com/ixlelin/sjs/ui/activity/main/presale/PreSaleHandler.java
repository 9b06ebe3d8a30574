/*
 * Shows the presale purchase dialog when message 1 arrives, the message PreOrderPayFinishTask
 * sends after a payment; every other message is ignored.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.sjs.widget.dialog.PreBuySucessDialog;

class PreSaleHandler extends Handler {
  final PreSaleActivity activity;

  PreSaleHandler(PreSaleActivity activity) { super(); this.activity = activity; }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    if (message.what == 1) {
      new PreBuySucessDialog.Builder(this.activity).create().show();

    }
  }
}
