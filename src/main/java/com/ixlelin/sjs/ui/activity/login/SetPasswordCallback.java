/*
 * Handles the answer to the set-password request from LoginPwdActivity. Status "0" notifies the
 * activity through onPasswordSetSuccess and shows a success toast. Any other status shows the
 * server's message. A network failure only hides the loading indicator and shows no message.
 */
package com.ixlelin.sjs.ui.activity.login;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.ToastUtils;

class SetPasswordCallback extends HttpCallback<LoginModel> {

    private final LoginPwdActivity activity;

    SetPasswordCallback(LoginPwdActivity loginPwdActivity) {
        this.activity = loginPwdActivity;
    }

    public void onSuccess(LoginModel loginModel) {
        activity.hideLoading();

        if ("0".equals(loginModel.getSTATUS())) {
            activity.onPasswordSetSuccess();
            ToastUtils.showShort(activity, "设置成功");
        }else {
            ToastUtils.showShort(activity, loginModel.getMSG());
        }
    }

    public void onFailure(int code, String msg) {
        activity.hideLoading();
    }

    public void onFinish() {
    }
}
