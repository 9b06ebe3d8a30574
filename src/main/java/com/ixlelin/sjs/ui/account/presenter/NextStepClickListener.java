/*
 * Handles the confirm button. Once checkInput passes, it sends the code from the second input as a
 * password reset when the type is "1", or as a registration for any other type. Both paths use
 * presenter.phone, the number the code was requested for, and do not read the first input again.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.view.View;
import com.analytics.agent.Analytics;

class NextStepClickListener implements View.OnClickListener {

    final RegisterPresenter2 presenter;

    final String type;

    final String targetClassName;

    final String countryCode;

    NextStepClickListener(RegisterPresenter2 presenter, String type, String targetClassName, String countryCode) {
        super();
        this.presenter = presenter;
        this.type = type;
        this.targetClassName = targetClassName;
        this.countryCode = countryCode;
    }

    @Override
    public void onClick(View view) {
        // checkInput also stores the third input as the password that register and resetPassword
        // later hash.
        if (presenter.checkInput()) {
            if ("1".equals(type)) {
                presenter.resetPassword(presenter.phone,
                        presenter.getView().getSecondInput().getText().toString().trim(), targetClassName);
            } else {
                Analytics.onEvent(presenter.mContext, "RegNext");
                presenter.register(presenter.phone,
                        presenter.getView().getSecondInput().getText().toString().trim(), countryCode, targetClassName);
            }
        }
    }
}
