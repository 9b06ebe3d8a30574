/*
 * Counterpart of the registration automatic-login callback for the reset-password path. It saves
 * the user id, avatar, name and chat id from the login answer, starts HXChatService if it is not
 * among the running services, and then signs into the chat SDK. If a chat session already exists,
 * it logs out first and ResetLogoutCallBack2 logs in again; otherwise ResetDirectImLoginCallBack
 * handles a direct login.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.ui.activity.chat.HXChatService;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;

class ResetAutoLoginCallBack2 implements AutoLogin.AutoCallBack {

    final ResetPasswordCallBack parent;

    final LoginModel model;

    ResetAutoLoginCallBack2(ResetPasswordCallBack parent, LoginModel model) {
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

        // The service check and start happen even without a user, because they come before the
        // early return below.
        if (!parent.presenter.isServiceRunning(parent.presenter.getActivity(), "com.ixlelin.sjs.ui.activity.chat.HXChatService")) {
            parent.presenter.mContext.startService(new Intent(parent.presenter.mContext, HXChatService.class));
        }
        // The chat login needs the user from the answer; without it the chat login stays as it is.
        if (model.getOBJECT() == null) {
            return;
        }
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new ResetLogoutCallBack2(this));
        } else {
            EMClient.getInstance().login(model.getOBJECT().getUserEasemobId(), model.getOBJECT().getUserEasemobPassword(), new ResetDirectImLoginCallBack(this));
        }
    }
}
