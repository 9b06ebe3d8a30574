/*
 * After auto login completes, reloads the user info by calling the presenter's loadData again.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.utils.AutoLogin;

/**
 * 重新登录回调
 */
class MineLoginRetryCallback implements AutoLogin.AutoCallBack {

    final MineInfoCallback parentCallback;

    MineLoginRetryCallback(MineInfoCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void callBack() {
        parentCallback.presenter.loadData();
    }
}
