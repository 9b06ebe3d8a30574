/*
 * Reacts to the code request made through RegisterPresenter2. STATUS "0" shows a toast and puts a
 * new CodeCountDownTimer in the presenter's countDownTimer field. Other statuses show the server's
 * message, and failures go to handleFailure.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.MessageModel;
import com.ixlelin.sjs.utils.ToastUtils;

/** Answer of the register / reset code request: a sent code starts the 60 s countdown. */
class SendCodeCallBack extends HttpCallback<MessageModel> {
    final RegisterPresenter2 presenter;

    SendCodeCallBack(RegisterPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MessageModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
            // A fresh inner-class timer is created for each sent code: 60000 ms in total with 1000
            // ms ticks, which gives about 60 updates of the button.
            presenter.countDownTimer = presenter.new CodeCountDownTimer(60000L, 1000L);
            presenter.countDownTimer.start();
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
