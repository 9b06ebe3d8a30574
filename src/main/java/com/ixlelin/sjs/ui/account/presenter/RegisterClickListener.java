/*
 * Click handler for the register button, made by RegisterPresenter.bindRegisterListener. The
 * phone, code, inviter id and optional target screen are fixed when the listener is bound. A click
 * that passes password validation shows loading and sends the register request with channel, uuid,
 * platform and version. RegisterClickCallback receives the answer.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.view.View;

import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.utils.Md5Utils;

class RegisterClickListener implements View.OnClickListener {
    final String inviterId;
    final String phone;
    final RegisterPresenter presenter;
    final String targetClassName;
    final String verifyCode;

    RegisterClickListener(RegisterPresenter presenter, String phone, String verifyCode, String inviterId, String targetClassName) {
        this.presenter = presenter;
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.inviterId = inviterId;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onClick(View v) {
        // validatePasswords also fills presenter.password, which is read just below, so it must
        // run first.
        if (presenter.validatePasswords()) {
            presenter.getActivity().showLoading();
            // Only the MD5 hash of the password is sent, and the same hash is passed to
            // RegisterClickCallback.
            String pwdmd5 = Md5Utils.MD5(presenter.password);
            presenter.addSubscription(ApiService.api.registerUser(phone,
                    pwdmd5,
                    verifyCode,
                    inviterId,
                    MyApplication.getInstance().getChannel(),
                    MyApplication.getInstance().getUuid(),
                    "Android",
                    MyApplication.getInstance().getVerison()
            ), new RegisterClickCallback(this, pwdmd5));
        }
    }
}
