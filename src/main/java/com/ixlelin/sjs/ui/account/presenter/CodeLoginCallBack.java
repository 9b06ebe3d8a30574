/*
 * Handles the SMS-code login answer: status 0 records the phone and completes the login through
 * LoginRequestCallBack, status 3 repeats the same login after an automatic login when one is
 * possible, and any other status toasts the server's message.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;

/** Answer of the SMS-code login; afterwards the login screen's fromPager is opened. */
class CodeLoginCallBack extends HttpCallback<LoginModel> {
    final AccountPresenter presenter;
    final String phone;
    final String code;
    final String countryCode;

    CodeLoginCallBack(AccountPresenter presenter, String phone, String code, String countryCode) {
        this.presenter = presenter;
        this.phone = phone;
        this.code = code;
        this.countryCode = countryCode;
    }

    @Override
    public void onSuccess(LoginModel model) {
        presenter.hideLoading();
        if ("0".equals(model.getSTATUS())) {
            // The kept password hash belongs to the phone it was kept with.
            if (!phone.equals(PrefsUtils.INSTANCE.get("userTel", ""))) {
                PrefsUtils.INSTANCE.put("userPassword", "");
            }
            PrefsUtils.INSTANCE.put("userTel", phone);
            // fromPager comes from the login screen's intent and tells the login where to go next;
            // it is null when the intent has no such extra.
            LoginRequestCallBack.loggedIn(presenter, model, presenter.getActivity().getIntent().getStringExtra("fromPager"));
        } else if ("3".equals(model.getSTATUS())) {
            // Status 3 retries only when auto-login is possible; otherwise nothing follows, the
            // loading already hidden.
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new AutoLogin.AutoCallBack() {
                    @Override
                    public void callBack() {
                        // Repeats the request with the same phone, code and country code once the
                        // automatic login calls back.
                        presenter.loginWithCode(phone, code, countryCode);
                    }
                });
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }
}
