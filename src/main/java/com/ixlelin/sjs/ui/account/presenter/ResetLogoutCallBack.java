/*
 * After the old chat session logs out in the reset flow, logs in with the chat id and password
 * from ResetAutoLoginCallBack's model and sends the result to ResetImLoginCallBack. Logout errors
 * are only logged.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class ResetLogoutCallBack implements EMCallBack {
    final ResetAutoLoginCallBack callback;

    ResetLogoutCallBack(ResetAutoLoginCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // ResetAutoLoginCallBack only takes this path when the model has a user object, so
        // getOBJECT is non-null here.
        EMClient.getInstance().login(callback.model.getOBJECT().getUserEasemobId(),
                callback.model.getOBJECT().getUserEasemobPassword(),
                new ResetImLoginCallBack(this));
    }

    @Override
    public void onError(int code, String message) {
        LogPrinter.i("环信退出失败！code :" + code + "message: " + message);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
