/*
 * Receives the result of the login made after a successful logout, in the same way as
 * EmDirectLoginCallback. On success it starts ReloginSuccessRunnable on a separate thread, asks
 * the chat client to load all groups and conversations, and logs. A failed login is only logged.
 */
package com.ixlelin.sjs.ui.activity.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class EmReloginCallback implements EMCallBack {
    final EmLogoutCallback parent;

    EmReloginCallback(EmLogoutCallback emLogoutCallBack) {
        this.parent= emLogoutCallBack;

    }

    public void onError(int code, String message) {
        LogPrinter.i("环信登录聊天服务器失败！code :" + code + "message: " + message);
    }

    public void onProgress(int progress, String status) {
    }

    public void onSuccess() {
        // This thread runs alongside the loading calls that follow.
        new Thread(new ReloginSuccessRunnable(this)).start();

        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        LogPrinter.i("环信登录聊天服务器成功！");
    }
}
