/*
 * Handles the registration answer for a request started by RegisterClickListener. The presenter
 * and the phone are read through that listener, while the password is carried in this object.
 * STATUS "0" stores both values, shows a toast and, when allowed, runs AutoLogin with
 * RegisterAutoLoginCallBack and JumpAfterLoginCallBack. Other statuses show the server's message.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;

class RegisterClickCallback extends HttpCallback<LoginModel> {
    final RegisterClickListener clickListener;
    final String password;

    RegisterClickCallback(RegisterClickListener clickListener, String password) {
        this.clickListener = clickListener;
        this.password = password;
    }

    @Override
    public void onSuccess(LoginModel response) {
        // Hidden before branching, so every status ends the loading state.
        clickListener.presenter.getActivity().hideLoading();
        if ("0".equals(response.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userPassword", password);
            // The phone is read from the listener at answer time, not copied when the request was
            // sent.
            PrefsUtils.INSTANCE.put("userTel", clickListener.phone);
            ToastUtils.showShort(clickListener.presenter.mContext, "注册成功");
            // Without permission from autoLoginAlbe, no login and no navigation follow.
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new RegisterAutoLoginCallBack(this, response),
                        new JumpAfterLoginCallBack(this));
            }
        } else {
            ToastUtils.showShort(clickListener.presenter.mContext, response.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures go to the presenter's shared handler. Preferences stay as they were.
        clickListener.presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }
}
