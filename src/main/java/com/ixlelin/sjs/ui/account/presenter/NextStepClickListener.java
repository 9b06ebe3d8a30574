package com.ixlelin.sjs.ui.account.presenter;

import android.view.View;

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
        if (presenter.checkInput()) {
            if ("1".equals(type)) {
                presenter.resetPassword(presenter.phone,
                        presenter.getView().getSecondInput().getText().toString().trim(), targetClassName);
            } else {
                com.d.a.b_2.B(presenter.mContext, "RegNext");
                presenter.register(presenter.phone,
                        presenter.getView().getSecondInput().getText().toString().trim(), countryCode, targetClassName);
            }
        }
    }
}
