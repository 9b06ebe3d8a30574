/*
 * Runs after the automatic login that follows a registration. It saves the user id, avatar, name
 * and chat id from the login answer to preferences, starts HXChatService if it is not already
 * running, and then signs into the chat SDK. If a chat session already exists, it is logged out
 * first and LogoutCallBack2 logs in again; otherwise the login goes directly to
 * DirectImLoginCallBack.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.ui.activity.chat.HXChatService;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;

class RegisterAutoLoginCallBack2 implements AutoLogin.AutoCallBack {

    final RegisterCallBack parent;

    final LoginModel model;

    RegisterAutoLoginCallBack2(RegisterCallBack parent, LoginModel model) {
        super();
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void callBack() {
        // Preferences are written only when the answer carries a user; otherwise the earlier
        // values stay.
        if (model.getOBJECT() != null) {
            PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
            PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
            PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
            PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
        }

        // The service is found by its fully qualified class name among the running services, so
        // this string must match HXChatService's real name.
        if (!parent.presenter.isServiceRunning(parent.presenter.getActivity(), "com.ixlelin.sjs.ui.activity.chat.HXChatService")) {
            parent.presenter.mContext.startService(new Intent(parent.presenter.mContext, HXChatService.class));
        }
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new LogoutCallBack2(this));
        } else {
            EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new DirectImLoginCallBack(this));
        }
    }
}
