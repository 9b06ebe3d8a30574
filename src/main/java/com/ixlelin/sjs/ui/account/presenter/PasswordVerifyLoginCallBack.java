/*
 * Reads account, password and code from the PasswordVerifyCallback fields rather than keeping
 * copies, so the retried call sends whatever that callback holds.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.utils.AutoLogin;

/** After the automatic login, checks the pay password again with the same values. */
class PasswordVerifyLoginCallBack implements AutoLogin.AutoCallBack {
    final PasswordVerifyCallback parent;

    PasswordVerifyLoginCallBack(PasswordVerifyCallback parent) {
        this.parent = parent;
    }

    @Override
    public void callBack() {
        parent.presenter.verifyPassword(parent.account, parent.password, parent.code);
    }
}
