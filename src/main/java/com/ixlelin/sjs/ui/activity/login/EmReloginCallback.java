package com.ixlelin.sjs.ui.activity.login;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

class EmReloginCallback implements EMCallBack {
    final EmLogoutCallback parent;

    EmReloginCallback(EmLogoutCallback emLogoutCallBack) {
        this.parent= emLogoutCallBack;

    }

    public void onError(int code, String message) {
        com.b.a.e_2.i("环信登录聊天服务器失败！code :" + code + "message: " + message);
    }

    public void onProgress(int code, String message) {
    }

    public void onSuccess() {
        new Thread(new ReloginSuccessRunnable(this)).start();

        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        EMClient.getInstance().groupManager().getAllGroups();
        com.b.a.e_2.i("环信登录聊天服务器成功！");
    }
}
