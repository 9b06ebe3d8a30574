/*
 * Handles the server's answer to a registration request made through RegisterPresenter2. STATUS
 * "0" stores the password and phone, shows a success toast and, when AutoLogin allows it, logs in.
 * RegisterAutoLoginCallBack2 receives the login result with this model, and RegisterFinishCallBack
 * receives the step after it. Any other status shows the server's message.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;

class RegisterCallBack extends HttpCallback<LoginModel> {

    final RegisterPresenter2 presenter;

    final String password;

    final String phone;

    final String targetClassName;

    RegisterCallBack(RegisterPresenter2 presenter, String password, String phone, String targetClassName) {
        super();
        this.presenter = presenter;
        this.password = password;
        this.phone = phone;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onSuccess(LoginModel model) {
        // Hidden first, so the loading view closes on every status.
        presenter.getActivity().hideLoading();
        if ("0".equals(model.getSTATUS())) {
            // Written before AutoLogin.Login is called, so that login finds the new phone and
            // password already stored.
            PrefsUtils.INSTANCE.put("userPassword", password);
            PrefsUtils.INSTANCE.put("userTel", phone);
            ToastUtils.showShort(presenter.mContext, "注册成功");
            // When automatic login is not allowed, the user stays on this screen after the toast.
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new RegisterAutoLoginCallBack2(this, model), new RegisterFinishCallBack(this));
            }
        } else {
            ToastUtils.showShort(presenter.mContext,
                    model.getMSG());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        // Network and HTTP failures go to the presenter's shared handler. Nothing is stored.
        presenter.handleFailure(errorNo, strMsg);
    }

    @Override
    public void onFinish() {
    }
}
