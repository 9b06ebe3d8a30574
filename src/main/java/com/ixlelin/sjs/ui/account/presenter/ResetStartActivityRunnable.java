/*
 * Delayed task posted by ResetJumpCallBack. It starts the chosen intent from the presenter
 * context, which it reaches through the reset callback chain.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

class ResetStartActivityRunnable implements Runnable {
    final ResetJumpCallBack callback;
    final Intent intent;

    ResetStartActivityRunnable(ResetJumpCallBack callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void run() {
        callback.callback.clickListener.presenter.mContext.startActivity(intent);
    }
}
