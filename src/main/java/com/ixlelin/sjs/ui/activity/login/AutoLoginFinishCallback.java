/*
 * Runs when the automatic login finishes. It stops the activity's timer, then after 400 ms on the
 * UI thread it opens SettingActivity through OpenSettingRunnable, which also closes the password
 * screen.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.content.Intent;

import com.ixlelin.sjs.ui.activity.main.SettingActivity;
import com.ixlelin.sjs.utils.AppUtils;
import com.ixlelin.sjs.utils.AutoLogin;

class AutoLoginFinishCallback implements AutoLogin.AutoFinish {

    final ChangePasswordCallback parent;

    AutoLoginFinishCallback(ChangePasswordCallback changePasswordcallBack) {
        this.parent = changePasswordcallBack;
    }

    public void callBack() {
        parent.activity.timer.cancel();
        final Intent intent = new Intent();
        intent.setClass(parent.activity, SettingActivity.class);
        AppUtils.runOnUIDelayed(new OpenSettingRunnable(this, intent), 400L);
    }
}
