/*
 * Receives the chat-server login result when RegisterAutoLoginCallBack logs in directly because no
 * earlier chat session existed. On success it starts ImLoginErrorWorker with itself on a new
 * thread, then loads all groups and conversations. Errors are only logged with their code and
 * message.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class ImLoginErrorCallBack implements EMCallBack {
    final RegisterAutoLoginCallBack loginCallback;

    ImLoginErrorCallBack(RegisterAutoLoginCallBack loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess() {
        new Thread(new ImLoginErrorWorker(this)).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        LogPrinter.i("环信登录聊天服务器成功！");
    }

    @Override
    public void onProgress(int progress, String status) {
    }

    @Override
    public void onError(int code, String message) {
        LogPrinter.i("环信登录聊天服务器失败！code :" + code + "message: " + message);
    }
}
