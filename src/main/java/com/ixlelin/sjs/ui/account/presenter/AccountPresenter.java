/*
 * Sends the two kinds of login request through the API service. Each request is registered with
 * addSubscription together with its own callback object, which keeps the request arguments so
 * later steps can reuse them.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Context;

import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;

public class AccountPresenter extends BasePresenter<Object> {

    Context mContext;

    public AccountPresenter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    /**
     * Only the number and password go to the server, along with the stored device id and app
     * version. The country code and target class are kept for the callback.
     */
    public void loginWithPassword(final String tel, final String password, String country_code, final String targetClassName) {
        addSubscription(apiService.loginUser(tel, password,
                MyApplication.getInstance().getUuid(), "", "0", "Android",
                MyApplication.getInstance().getVerison()), new LoginRequestCallBack(this, tel, password, country_code, targetClassName));
    }

    public void loginWithCode(final String phone, final String code, final String countryCode) {
        addSubscription(apiService.loginBySms(countryCode, phone, code,
                "Android"), new CodeLoginCallBack(this, phone, code, countryCode
        ));
    }
}
