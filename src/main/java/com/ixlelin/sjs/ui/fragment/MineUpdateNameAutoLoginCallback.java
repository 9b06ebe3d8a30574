/*
 * Retries the name update after an automatic re-login, resending the name stored on the
 * MineUpdateNameCallback that received status 3.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.utils.AutoLogin;

class MineUpdateNameAutoLoginCallback implements AutoLogin.AutoCallBack {
    final MineUpdateNameCallback callback;

    MineUpdateNameAutoLoginCallback(MineUpdateNameCallback callback) {

            this.callback=callback;

        }

    @Override
    public void callBack() {
            callback.fragment.setName(callback.name);
        }
}
