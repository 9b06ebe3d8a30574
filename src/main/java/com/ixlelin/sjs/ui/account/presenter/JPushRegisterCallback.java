/*
 * Handles the server answer to a push-registration request made by SmsPresenter. A STATUS of "0"
 * logs this device's push registration ID, and any other status is ignored. Transport failures go
 * to the presenter's shared handleFailure.
 */
package com.ixlelin.sjs.ui.account.presenter;

import cn.jpush.android.api.JPushInterface;

import com.log.core.LogPrinter;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.BaseModel;

class JPushRegisterCallback extends HttpCallback<BaseModel> {
    final SmsPresenter presenter;

    JPushRegisterCallback(SmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseModel response) {
        if ("0".equals(response.getSTATUS())) {
            LogPrinter.i("极光注册ID", JPushInterface.getRegistrationID(presenter.mContext));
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
