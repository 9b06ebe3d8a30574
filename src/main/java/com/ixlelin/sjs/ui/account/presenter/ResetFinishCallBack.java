/*
 * Chooses the screen to open when a password reset finishes. It uses the activity named by
 * targetClassName, or MainActivity when that name is empty, and hands the intent to
 * ResetFinishRunnable to start on the UI thread after 400 ms.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.utils.AppUtils;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.StringUtils;

class ResetFinishCallBack implements AutoLogin.AutoFinish {

    final ResetPasswordCallBack parent;

    ResetFinishCallBack(ResetPasswordCallBack parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void callBack() {
        Intent intent = new Intent();
        if (!StringUtils.isEmpty(parent.targetClassName)) {
            Class<?> claz = null;
            try {
                // Class.forName needs the fully qualified name, such as
                // "com.ixlelin.sjs.ui.activity.main.MainActivity"; if loading fails, claz stays
                // null.
                claz = Class.forName(parent.targetClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            intent.setClass(parent.presenter.mContext, claz);
            // CLEAR_TOP together with SINGLE_TOP reuses an instance of the target that is already
            // in the task instead of adding a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent.setClass(parent.presenter.mContext, MainActivity.class);
        }
        AppUtils.runOnUIDelayed(new ResetFinishRunnable(this, intent), 400L);
    }
}
