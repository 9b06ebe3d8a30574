/*
 * Runs the same login steps as the registration flow, but for a password reset. After automatic
 * login it saves the profile from the reset answer and starts HXChatService if needed. It then
 * switches the chat account. An existing session is logged out through ResetLogoutCallBack, which
 * then logs in with ResetImLoginCallBack. Otherwise ResetImLoginErrorCallBack receives a direct
 * login.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.ui.activity.chat.HXChatService;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;

class ResetAutoLoginCallBack implements AutoLogin.AutoCallBack {
    final ResetPasswordClickCallback callback;
    final LoginModel model;

    ResetAutoLoginCallBack(ResetPasswordClickCallback callback, LoginModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void callBack() {
        // Uses the same preference keys as the registration flow, and each value is overwritten.
        if (model.getOBJECT() != null) {
            PrefsUtils.INSTANCE.put("userId", model.getOBJECT().getUserId());
            PrefsUtils.INSTANCE.put("headImg", model.getOBJECT().getUserAvatar());
            PrefsUtils.INSTANCE.put("nickname", model.getOBJECT().getUserName());
            PrefsUtils.INSTANCE.put("hxId", model.getOBJECT().getUserEasemobId());
        }
        // HXChatService is looked up by its full class name among running services and started
        // only if it is absent.
        if (!callback.clickListener.presenter.isServiceRunning(callback.clickListener.presenter.getActivity(), "com.ixlelin.sjs.ui.activity.chat.HXChatService")) {
            callback.clickListener.presenter.mContext.startService(new Intent(callback.clickListener.presenter.mContext, HXChatService.class));
        }
        // The chat login needs the user from the answer; without it the chat login stays as it is.
        if (model.getOBJECT() == null) {
            return;
        }
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new ResetLogoutCallBack(this));
        } else {
            EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new ResetImLoginErrorCallBack(this));
        }
    }
}
