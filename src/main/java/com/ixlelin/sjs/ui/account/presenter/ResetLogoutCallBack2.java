/*
 * Runs in the reset path once the previous chat session has logged out. It logs in again with the
 * chat id and password from the login answer kept by ResetAutoLoginCallBack2, with
 * ResetReloginImCallBack handling the result. A failed logout is only logged, which ends the
 * chain.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class ResetLogoutCallBack2 implements EMCallBack {

    final ResetAutoLoginCallBack2 parent;

    ResetLogoutCallBack2(ResetAutoLoginCallBack2 parent) {
        super();
        this.parent = parent;
    }

    /**
     * The answer's user is non-null here, because the parent returns early before calling logout
     * when there is none.
     */
    public void onSuccess() {
        EMClient.getInstance().login(parent.model.getOBJECT().getUserEasemobId(), parent.model.getOBJECT().getUserEasemobPassword(), new ResetReloginImCallBack(this));
    }

    public void onProgress(int progress, String status) {
    }

    public void onError(int code, String message) {
        LogPrinter.i("环信退出失败！code :" + code + "message: " + message);
    }
}
