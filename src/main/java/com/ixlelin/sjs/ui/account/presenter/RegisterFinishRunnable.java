/*
 * Opens the Intent it was given with the Context of the RegisterPresenter2, reached through its
 * RegisterFinishCallBack. It then closes the login and registration screens through AppNavigator
 * by their fully qualified class names.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.ixlelin.sjs.app.AppNavigator;

class RegisterFinishRunnable implements Runnable {

    final RegisterFinishCallBack parent;

    final Intent intent;

    RegisterFinishRunnable(RegisterFinishCallBack parent, Intent intent) {
        super();
        this.parent = parent;
        this.intent = intent;
    }

    @Override
    public void run() {
        parent.parent.presenter.mContext.startActivity(intent);
        AppNavigator.finishActivity("com.ixlelin.sjs.ui.activity.login.LoginActivity");
        AppNavigator.finishActivity("com.ixlelin.sjs.ui.activity.login.RegisterActivity");
    }
}
