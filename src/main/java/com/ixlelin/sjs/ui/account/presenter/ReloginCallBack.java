/*
 * Automatic-login callback created by LoginRequestCallBack. When invoked, it reads that callback's
 * stored tel, password, countryCode and targetClassName and passes them back to the same
 * presenter.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.utils.AutoLogin;

class ReloginCallBack implements AutoLogin.AutoCallBack {

    final LoginRequestCallBack parent;

    ReloginCallBack(LoginRequestCallBack parent) {
        super();
        this.parent = parent;
    }

    // Repeats the password login with the arguments of the first attempt.
    public void callBack() {
        this.parent.presenter.loginWithPassword(this.parent.tel, this.parent.password, this.parent.countryCode, this.parent.targetClassName);
    }
}
