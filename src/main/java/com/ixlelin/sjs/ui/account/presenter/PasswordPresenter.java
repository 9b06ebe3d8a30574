/*
 * Sends the pay password to the server and hands the answer to PasswordVerifyCallback. That
 * callback also keeps the account and the code, so a retry after an automatic login can repeat the
 * same call.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Context;

import com.ixlelin.sjs.base.BasePresenter;

/** Checks the pay password before a withdrawal (VerifyAliActivity). */
public class PasswordPresenter extends BasePresenter<Object> {
    Context mContext;

    public PasswordPresenter(Context context) {
        mContext = context;
    }

    public void verifyPassword(String account, String password, String code) {
        addSubscription(apiService.verifyPayPassword(password),
                new PasswordVerifyCallback(this, account, password, code));
    }
}
