/*
 * Handles a tap on the view's title text. It reads the phone number into the presenter's shared
 * phone field and checks it against the domestic or foreign format chosen in setupClickListeners.
 * If the number passes, it moves focus to the code input and asks the presenter to request a
 * verification code. If it fails, it only shows a toast and sends nothing.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;

class GetCodeClickListener implements View.OnClickListener {

    final RegisterPresenter2 presenter;

    final String type;

    final String countryCode;

    GetCodeClickListener(RegisterPresenter2 presenter, String type, String countryCode) {
        super();
        this.presenter = presenter;
        this.type = type;
        this.countryCode = countryCode;
    }

    public void onClick(View view) {
        // The number is stored before validation, so checkInput can later compare the final input
        // with the number the code was requested for.
        presenter.phone = presenter.getView().getFirstInput().getText().toString().trim();
        if (StringUtils.isMobile(presenter.phone, presenter.isDomesticPhone)) {
            Analytics.onEvent(presenter.mContext, "RegGetCode");
            presenter.getView().getSecondInput().setFocusable(true);
            presenter.getView().getSecondInput().requestFocus();
            // Any type other than "1" requests code type "0".
            if ("1".equals(type)) {
                presenter.sendVerifyCode("1", countryCode);
            } else {
                presenter.sendVerifyCode("0", countryCode);
            }
        } else {
            ToastUtils.showShort(presenter.mContext, "输入正确的手机号");
        }
    }
}
