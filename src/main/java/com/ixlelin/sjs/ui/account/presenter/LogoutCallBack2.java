/*
 * Runs in the registration path once the previous chat session has logged out. It logs in again
 * with the chat id and password from the login answer held by the parent callback, and passes
 * ReloginImCallBack to handle the result. A failed logout is only logged, and no login follows it.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class LogoutCallBack2 implements EMCallBack {

    final RegisterAutoLoginCallBack2 parent;

    LogoutCallBack2(RegisterAutoLoginCallBack2 parent) {
        super();
        this.parent = parent;
    }

    public void onSuccess() {
        EMClient.getInstance().login(parent.model.getOBJECT().getUserEasemobId(), parent.model.getOBJECT().getUserEasemobPassword(), new ReloginImCallBack(this));
    }

    public void onProgress(int progress, String status) {
    }

    public void onError(int code, String message) {
        LogPrinter.i("环信退出失败！code :" + code + "message: " + message);
    }
}
