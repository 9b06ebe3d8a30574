/*
 * After the old chat session has logged out in the registration flow, logs in with the chat id and
 * password from RegisterAutoLoginCallBack's model and hands the result to ImLoginCallBack. If the
 * logout fails, the error is only logged and no login follows.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class LogoutCallBack implements EMCallBack {
    final RegisterAutoLoginCallBack loginCallback;

    LogoutCallBack(RegisterAutoLoginCallBack loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess() {
        EMClient.getInstance().login(loginCallback.model.getOBJECT().getUserEasemobId(),
                loginCallback.model.getOBJECT().getUserEasemobPassword(),
                new ImLoginCallBack(this));
    }

    @Override
    public void onError(int code, String message) {
        LogPrinter.i("环信退出失败！code :" + code + "message: " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
