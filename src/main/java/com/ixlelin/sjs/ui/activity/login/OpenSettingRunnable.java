package com.ixlelin.sjs.ui.activity.login;

import android.content.Intent;

import com.ixlelin.sjs.app.AppNavigator;

class OpenSettingRunnable implements Runnable {

    final Intent intent;
    final AutoLoginFinishCallback parent;

    OpenSettingRunnable(AutoLoginFinishCallback autoLoginFinishCallback, Intent localIntent) {
        this.parent = autoLoginFinishCallback;
        this.intent = localIntent;
    }

    public void run() {
        parent.parent.activity.startActivity(intent);
        String str =  "com.ixlelin.sjs.ui.activity.login.LoginPwdActivity";
        AppNavigator.finishActivity(str);
    }

}
