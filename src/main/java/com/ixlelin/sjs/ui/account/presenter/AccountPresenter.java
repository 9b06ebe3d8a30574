package com.ixlelin.sjs.ui.account.presenter;

import android.content.Context;

import com.ixlelin.sjs.base.BasePresenter;

public class AccountPresenter extends BasePresenter<Object> {

    Context mContext;

    public AccountPresenter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    public void loginWithPassword(final String tel, final String password, String country_code, final String targetClassName) {
        addSubscription(AccountApi.loginWithPassword(tel, password,
                country_code,
                targetClassName), new PasswordLoginCallBack(this, tel, password, country_code, targetClassName));
    }

    public void loginWithCode(final String phone, final String code, final String countryCode) {
        addSubscription(AccountApi.loginWithCode(phone, code,
                countryCode), new CodeLoginCallBack(this, phone, code, countryCode
        ));
    }
}
