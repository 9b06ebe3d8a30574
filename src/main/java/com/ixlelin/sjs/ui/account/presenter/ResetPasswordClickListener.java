/*
 * Submit handler for the reset-password screen, bound by RegisterPresenter.bindResetListener with
 * the phone, SMS code and optional target screen. Once validatePasswords passes and fills
 * presenter.password, it shows loading and sends the MD5-hashed new password with the device uuid.
 * ResetPasswordClickCallback receives the answer along with the same hash.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.view.View;

import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.utils.Md5Utils;

class ResetPasswordClickListener implements View.OnClickListener {
    final String code;
    final RegisterPresenter presenter;
    final String targetClassName;
    final String usertel;

    ResetPasswordClickListener(RegisterPresenter presenter, String usertel, String code, String targetClassName) {
        this.presenter = presenter;
        this.usertel = usertel;
        this.code = code;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onClick(View v) {
        if (presenter.validatePasswords()) {
            presenter.getActivity().showLoading();
            String pwdmd5 = Md5Utils.MD5(presenter.password);
            presenter.addSubscription(ApiService.api.forgetPassword(usertel,
                    pwdmd5,
                    code,
                    MyApplication.getInstance().getUuid()), new ResetPasswordClickCallback(this, pwdmd5));
        }
    }
}
