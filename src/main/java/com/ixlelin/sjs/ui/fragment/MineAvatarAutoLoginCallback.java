/*
 * Retries the avatar upload after an automatic re-login, reusing the fragment and image path
 * stored on the MineUpdateAvatarCallback that received status 3.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.utils.AutoLogin;

class MineAvatarAutoLoginCallback implements AutoLogin.AutoCallBack {
    final MineUpdateAvatarCallback callback;

    MineAvatarAutoLoginCallback(MineUpdateAvatarCallback callback) {
            this.callback=callback;
        }

    @Override
    public void callBack() {
            callback.fragment.uploadAvatar(callback.headImage);
        }
}
