/*
 * Chooses the screen to open after automatic login in the password-reset flow. It reads the target
 * name from ResetPasswordClickListener through ResetPasswordClickCallback. A non-empty name is
 * loaded by reflection, and an empty one selects MainActivity. ResetStartActivityRunnable then
 * starts the intent on the UI thread 400 ms later.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.utils.AppUtils;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.StringUtils;

class ResetJumpCallBack implements AutoLogin.AutoFinish {
    final ResetPasswordClickCallback callback;

    ResetJumpCallBack(ResetPasswordClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void callBack() {
        Class targetClass;
        Intent intent = new Intent();
        if (!StringUtils.isEmpty(callback.clickListener.targetClassName)) {
            targetClass = null;
            try {
                targetClass = Class.forName(callback.clickListener.targetClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            intent.setClass(callback.clickListener.presenter.mContext, targetClass);
        } else {
            intent.setClass(callback.clickListener.presenter.mContext, MainActivity.class);
        }
        AppUtils.runOnUIDelayed(new ResetStartActivityRunnable(this, intent), 400L);
    }
}
