/*
 * Handles the user info response. Status "0" shows it, status "3" runs auto login and reloads
 * through MineLoginRetryCallback, and any other status shows the server message. Transport
 * failures go to the presenter's shared handler.
 */
package com.ixlelin.sjs.ui.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.MineFgModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.ToastUtils;

/**
 * 获取我的信息回调
 */
class MineInfoCallback extends HttpCallback<MineFgModel> {

    final MinePresenter presenter;

    MineInfoCallback(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MineFgModel mineFgModel) {
        handleResult(mineFgModel);
    }

    public void handleResult(MineFgModel model) {
        if ("0".equals(model.getSTATUS())) {
            presenter.getView().showMineInfo(model);
        } else if ("3".equals(model.getSTATUS())) {
            // Without a login or without auto-login permission, status "3" ends with no message.
            if (MyApplication.getInstance().isLogin() && AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new MineLoginRetryCallback(this));
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }
}
