/*
 * Runs after the automatic login that follows a password change. It stores the returned user's
 * profile in preferences and makes sure the chat service is running. It then signs that user in to
 * the Hyphenate chat server, either directly through EmDirectLoginCallback or, when a session
 * already exists, through EmLogoutCallback, which logs in again after logout.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.ui.activity.chat.HXChatService;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;

class AutoLoginCallback implements AutoLogin.AutoCallBack {
    /**
     * Answer of the password-change request. Its user object supplies both the saved profile and
     * the chat credentials, and the logout callback reads it again later.
     */
    final LoginModel model;
    final ChangePasswordCallback parent;

    AutoLoginCallback(ChangePasswordCallback changePasswordcallBack, LoginModel loginModel) {
        this.parent = changePasswordcallBack;
        this.model = loginModel;
    }

    public void callBack() {
        if (model.getOBJECT() != null) {
            PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
            PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
            PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
            PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
        }
        // The service is found by its class name as a string, so moving or renaming HXChatService
        // means changing this string too. The service is started even when no user came back.
        if (!parent.activity.isServiceRunning(parent.activity, "com.ixlelin.sjs.ui.activity.chat.HXChatService")) {
            parent.activity.startService(new Intent(parent.activity, HXChatService.class));
        }
        // The chat login needs the user from the answer; without it the chat login stays as it is.
        if (model.getOBJECT() == null) {
            return;
        }
        // An existing chat session is logged out before logging in again
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new EmLogoutCallback(this));
        } else {
            EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model
                    .getOBJECT().getUserEasemobPassword(), new EmDirectLoginCallback(this));
        }
    }
}
