/*
 * After auto login completes, repeats the avatar upload by handing the original file back to the
 * presenter's uploadHeadImage.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.utils.AutoLogin;

/**
 * 登录重试回调
 */
class HeadUploadLoginRetryCallback implements AutoLogin.AutoCallBack {

    final HeadUploadCallback uploadCallback;

    HeadUploadLoginRetryCallback(HeadUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void callBack() {
        uploadCallback.presenter.uploadHeadImage(uploadCallback.file);
    }
}
