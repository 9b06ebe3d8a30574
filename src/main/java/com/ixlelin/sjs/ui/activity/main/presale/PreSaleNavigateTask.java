/*
 * Runs AppNavigator.navigate with the presale activity's mActivity whenever this Runnable is
 * executed.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import com.ixlelin.sjs.app.AppNavigator;

class PreSaleNavigateTask implements Runnable {
  final PreSaleActivity activity;

  PreSaleNavigateTask(PreSaleActivity activity) { super(); this.activity = activity; }

  @Override
  public void run() {
    AppNavigator.navigate(this.activity.mActivity);
  }
}
