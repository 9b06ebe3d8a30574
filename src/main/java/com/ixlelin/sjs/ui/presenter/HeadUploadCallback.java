/*
 * Handles the avatar upload response. Status "0" shows the returned image URL and a success toast,
 * and status "3" runs auto login, after which HeadUploadLoginRetryCallback uploads the same file
 * again. A transport failure shows an error toast and passes "erro" to the view, and loading is
 * hidden once the request finishes.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.HeadImgModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.ToastUtils;

import java.io.File;

/**
 * 头像上传回调
 */
class HeadUploadCallback extends HttpCallback<HeadImgModel> {

    final MinePresenter presenter;
    /**
     * Kept so the retry after auto login can send the same file.
     */
    final File file;

    HeadUploadCallback(MinePresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onSuccess(HeadImgModel headImgModel) {
        handleResult(headImgModel);
    }

    public void handleResult(HeadImgModel model) {
        if ("0".equals(model.getSTATUS())) {
            presenter.getView().showAvatarUploadResult(model.getOBJECT().getImageURL());
            ToastUtils.showShort(presenter.mContext, "上传成功");
        } else if ("3".equals(model.getSTATUS())) {
            // Retries only when logged in and auto login is allowed; otherwise status "3" ends
            // with no message.
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new HeadUploadLoginRetryCallback(this));
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtils.showShort(presenter.mContext, "上传失败");
        presenter.getView().showAvatarUploadResult("erro");
    }

    @Override
    public void onFinish() {
        presenter.hideLoading();
    }
}
