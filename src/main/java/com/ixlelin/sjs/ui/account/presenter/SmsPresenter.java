/*
 * Requests login codes and registers the device's push ID with the server. Both go through
 * addSubscription, with callbacks that receive this presenter. SmsCountDownTimer drives the view's
 * send button. It checks isViewAttached on every tick, so ticks arriving after detachView change
 * nothing.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import cn.jpush.android.api.JPushInterface;

import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.view.PasswordView;

/** SMS codes of the login screen (countdown on its send button) and the logged-out push registration. */
public class SmsPresenter extends BasePresenter<PasswordView> {
    Context mContext;
    /**
     * Assigned outside this class. Nothing here starts or cancels it.
     */
    SmsCountDownTimer countDownTimer;

    public SmsPresenter(Context context) {
        mContext = context;
    }

    /** Sends a login code (type "2") to the phone. */
    public void sendCode(String phone, String countryCode) {
        // Focus moves to the code field before the request is sent, which needs an attached view.
        getView().getCodeInput().requestFocus();
        // Type "2" selects a login code. countryCode is passed without a plus sign, for example
        // "86".
        addSubscription(apiService.requestVerificationCode("2", phone, MyApplication.getInstance().getUuid(),
                countryCode), new SendSmsCallback(this));
    }

    public void registerPush() {
        addSubscription(apiService.addJPushRegistration(JPushInterface.getRegistrationID(mContext)),
                new JPushRegisterCallback(this));
    }

    class SmsCountDownTimer extends CountDownTimer {
        SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                getView().getSendButton().setEnabled(false);
                // Shows whole seconds, rounded down. For example, 59999 ms left shows 59.
                getView().getSendButton().setText(millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            if (isViewAttached()) {
                // Re-enabled at the end so that another code can be requested.
                getView().getSendButton().setEnabled(true);
                getView().getSendButton().setText("重新获取验证码");
            }
        }
    }
}
