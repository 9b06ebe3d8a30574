/*
 * AutoLoginFinishCallback posts this with a delay. When it runs, it opens the settings screen from
 * LoginPwdActivity and then closes that activity by its class name.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.content.Intent;

import com.ixlelin.sjs.app.AppNavigator;

class OpenSettingRunnable implements Runnable {

    final Intent intent;
    final AutoLoginFinishCallback parent;

    OpenSettingRunnable(AutoLoginFinishCallback autoLoginFinishCallback, Intent intent) {
        this.parent = autoLoginFinishCallback;
        this.intent = intent;
    }

    public void run() {
        parent.parent.activity.startActivity(intent);
        // This string must match LoginPwdActivity's full class name, or the screen stays open.
        AppNavigator.finishActivity("com.ixlelin.sjs.ui.activity.login.LoginPwdActivity");
    }

}
