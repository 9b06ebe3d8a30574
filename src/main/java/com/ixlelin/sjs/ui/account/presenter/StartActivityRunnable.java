/*
 * Delayed task posted by JumpAfterLoginCallBack. It starts the chosen intent from the register
 * presenter's context, which it reaches through the callback chain.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

class StartActivityRunnable implements Runnable {
    final JumpAfterLoginCallBack callback;
    final Intent intent;

    StartActivityRunnable(JumpAfterLoginCallBack callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void run() {
        callback.callback.clickListener.presenter.mContext.startActivity(intent);
    }
}
