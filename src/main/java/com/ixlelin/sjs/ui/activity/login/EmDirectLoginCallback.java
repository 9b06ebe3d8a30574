package com.ixlelin.sjs.ui.activity.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.log.core.LogPrinter;

class EmDirectLoginCallback implements EMCallBack {
    final AutoLoginCallback parent;

    EmDirectLoginCallback(AutoLoginCallback paramAnonymousAutoLoginCallback) {
        this.parent = paramAnonymousAutoLoginCallback;
    }

    public void onError(int paramInt, String paramString) {
        LogPrinter.i("环信登录聊天服务器失败！code :" + paramInt + "message: " + paramString);
    }

    public void onProgress(int paramInt, String paramString) {
    }

    public void onSuccess() {
        new Thread(new DirectLoginSuccessRunnable(this)).start();
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        LogPrinter.i("环信登录聊天服务器成功！");
    }
}
