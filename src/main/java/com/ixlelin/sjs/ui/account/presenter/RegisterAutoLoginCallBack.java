/*
 * Runs after automatic login that follows registration, using the LoginModel from the register
 * answer. It saves the user's profile fields in preferences and starts HXChatService if it is not
 * running. It then switches the chat client to the new account. If a session already exists, the
 * switch goes through LogoutCallBack and then ImLoginCallBack. Otherwise it logs in directly with
 * ImLoginErrorCallBack.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.ui.activity.chat.HXChatService;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;

class RegisterAutoLoginCallBack implements AutoLogin.AutoCallBack {
    final RegisterClickCallback callback;
    final LoginModel model;

    RegisterAutoLoginCallBack(RegisterClickCallback callback, LoginModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void callBack() {
        // Profile values are stored only when the answer has a user object. The userId, headImg,
        // nickname and hxId keys are overwritten each time.
        if (model.getOBJECT() != null) {
            PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
            PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
            PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
            PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
        }
        // The running service is matched by its fully qualified class name, so an instance that is
        // already running is not started again.
        if (!callback.clickListener.presenter.isServiceRunning(callback.clickListener.presenter.getActivity(),
                "com.ixlelin.sjs.ui.activity.chat.HXChatService")) {
            callback.clickListener.presenter.mContext.startService(new Intent(callback.clickListener.presenter.mContext, HXChatService.class));
        }
        // A previous chat session is logged out first, then the new account logs in
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new LogoutCallBack(this));
        } else {
            EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(),
                    model.getOBJECT().getUserEasemobPassword(),
                    new ImLoginErrorCallBack(this));
        }
    }
}
