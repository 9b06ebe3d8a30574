/*
 * Runnable that opens the login screen by its class name through AppNavigator. The presenter field
 * is kept, but run never reads it.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.app.AppNavigator;

class LoginActivityLauncher implements Runnable {
    final AccountPresenter presenter;

    LoginActivityLauncher(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        AppNavigator.startActivityByName("com.ixlelin.sjs.ui.activity.login.LoginActivity");
    }
}
