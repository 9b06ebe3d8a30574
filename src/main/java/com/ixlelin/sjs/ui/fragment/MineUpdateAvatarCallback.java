/*
 * Handles the server reply to an avatar change. Status "0" shows the new image from the image base
 * URL plus the sent path and saves that path under headImg; status "3" starts an automatic
 * re-login that retries the upload; any other status toasts the server message.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.ui.presenter.MinePresenter;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.ToastUtils;
import com.log.core.LogPrinter;

class MineUpdateAvatarCallback extends HttpCallback<BaseModel> {
    final MineFragment fragment;
    final String headImage;

    MineUpdateAvatarCallback(MineFragment fragment, String headImage) {
            super();
        this.fragment=fragment;
        this.headImage = headImage;
    }

    @Override
    public void onSuccess(BaseModel data) {
            if ("0".equals(data.getSTATUS())) {
                LogPrinter.i("修改头像成功");
                fragment.avatarView.setImageUrl(ApiConfig.imageBaseUrl + headImage);
                PrefsUtils.INSTANCE.put("headImg", headImage);
            } else if ("3".equals(data.getSTATUS())) {
                // The retry runs only when the user is logged in and auto-login is allowed;
                // otherwise a status 3 reply changes nothing.
                if (MyApplication.getInstance().isLogin()
                        && AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new MineAvatarAutoLoginCallback(this));
                }
            } else {
                ToastUtils.showShort(fragment.getContext(), data.getMSG());
            }
        }

    @Override
    public void onFailure(int code, String msg) {

        }

    /**
     * The presenter's loading indicator is hidden here rather than in onSuccess, so no reply
     * branch has to hide it itself.
     */
    @Override
    public void onFinish() {
            ((MinePresenter) fragment.mPresenter).hideLoading();
        }
}
