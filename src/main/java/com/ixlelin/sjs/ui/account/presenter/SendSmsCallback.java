/*
 * Handles the answer to an SMS verification-code request from SmsPresenter. A STATUS of "0" shows
 * a toast and starts a new resend countdown stored on the presenter. Other statuses show the
 * server message, and transport failures go to the presenter's handleFailure.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.MessageModel;
import com.ixlelin.sjs.utils.ToastUtils;

class SendSmsCallback extends HttpCallback {
    final SmsPresenter presenter;

    SendSmsCallback(SmsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The raw HttpCallback type delivers the response as Object. It is cast to MessageModel,
        // so any other type throws ClassCastException.
        handleSendResult((MessageModel) response);
    }

    public void handleSendResult(MessageModel model) {
        if ("0".equals(model.getSTATUS())) {
            ToastUtils.showShort(presenter.mContext, "发送短信成功");
            // 60 second resend countdown, ticking every second
            presenter.countDownTimer = presenter.new SmsCountDownTimer(60000L, 1000L);
            // The new timer replaces the field's earlier value before start is called.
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
