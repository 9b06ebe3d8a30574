/*
 * Second step of logging in to chat again. After the old session's logout succeeds, it logs in
 * with the credentials from AutoLoginCallback's model and hands the result to EmReloginCallback.
 * If logout fails, the error is only logged and no login is tried.
 */
package com.ixlelin.sjs.ui.activity.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class EmLogoutCallback implements EMCallBack {
    final AutoLoginCallback parent;

    EmLogoutCallback(AutoLoginCallback autoLoginCallback) {
        this.parent= autoLoginCallback;
    }

    public void onError(int code, String message) {
        LogPrinter.i("环信退出失败！code :" + code + "message: " + message);
    }

    public void onProgress(int progress, String status) {
    }

    public void onSuccess() {
        // AutoLoginCallback starts the logout only after checking that the model's user is
        // non-null.
        EMClient.getInstance().login(parent.model.getOBJECT().getUserEasemobId(), parent.model
                .getOBJECT().getUserEasemobPassword(), new EmReloginCallback(this));
    }
}
