/*
 * Handles the answer to the password-change request made from LoginPwdActivity. On success it
 * saves the new password and phone and shows a toast. If automatic login is enabled, it also
 * starts AutoLogin with AutoLoginCallback and AutoLoginFinishCallback, which reach the activity
 * through this object. Any other status shows the server's message, and a network failure shows a
 * fixed retry message.
 */
package com.ixlelin.sjs.ui.activity.login;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;

class ChangePasswordCallback extends HttpCallback<LoginModel> {

    final LoginPwdActivity activity;
    final String password;
    final String phone;

    ChangePasswordCallback(LoginPwdActivity activity, String password, String phone) {
        this.activity = activity;
        this.password = password;
        this.phone = phone;
    }

    public void onSuccess(LoginModel loginModel) {
        activity.hideLoading();
        // Comparing from the literal sends a null status to the error branch instead of throwing.
        if ("0".equals(loginModel.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userPassword", password);
            PrefsUtils.INSTANCE.put("userTel", phone);
            ToastUtils.showShort(activity, "修改成功");
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new AutoLoginCallback(this, loginModel),new AutoLoginFinishCallback(this));
            }
        }else {
            ToastUtils.showShort(activity, loginModel.getMSG());
        }
    }

    public void onFailure(int code, String msg) {
        activity.hideLoading();
        ToastUtils.showShort(activity, "网络拥堵,请稍后重试");
    }

    public void onFinish() {}
}
