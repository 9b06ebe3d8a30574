/*
 * Single enum instance that logs in again from the phone number and password value kept in
 * PrefsUtils. autoLoginAlbe tells whether both are stored; Login sends them with the device uuid
 * and app version, runs the request on the io scheduler and delivers the reply on the main thread.
 * Only a "0" reply replaces the app's login model and fires the callbacks; every other outcome
 * only shows a toast.
 */
package com.ixlelin.sjs.utils;

import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.LoginModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in again with the phone and password hash kept at the last login (the server answers "3"
 * once its session is gone), keeps the new login, then calls back.
 */
public enum AutoLogin {
    /**
     * Enum singleton: the JVM creates this one instance, and all callers share it.
     */
    INSTANCE;

    public interface AutoCallBack {
        void callBack();
    }

    /**
     * Same shape as AutoCallBack; a separate type lets callers pass a second step that runs after
     * it.
     */
    public interface AutoFinish {
        void callBack();
    }

    /**
     * True only when both stored values are non-empty; a missing key reads as "" and so gives
     * false.
     */
    public boolean autoLoginAlbe() {
        return !StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userTel", ""))
                && !StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userPassword", ""));
    }

    public void Login(AutoCallBack callBack) {
        // Passes null for finish, which the two-argument Login skips.
        Login(callBack, null);
    }

    /** After a successful login: callBack, then finish when given. */
    public void Login(final AutoCallBack callBack, final AutoFinish finish) {
        MyApplication app = MyApplication.getInstance();
        // Both values are read without a check; call autoLoginAlbe first, or the request goes out
        // with empty strings.
        ApiService.api.loginUser(PrefsUtils.INSTANCE.get("userTel", ""), PrefsUtils.INSTANCE.get("userPassword", ""),
                app.getUuid(), "", "1", "Android", app.getVerison())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpCallback<LoginModel>() {
                    @Override
                    public void onSuccess(LoginModel model) {
                        // setLoginModel runs before callBack, so the callback already sees the new
                        // login.
                        if ("0".equals(model.getSTATUS())) {
                            MyApplication.getInstance().setLoginModel(model);
                            // callBack must be non-null: unlike finish, it is called without a
                            // check.
                            callBack.callBack();
                            if (finish != null) {
                                finish.callBack();
                            }
                        } else {
                            // On a non-"0" status neither callback runs; the caller only sees the
                            // server's message.
                            ToastUtils.showShort(MyApplication.getInstance(), model.getMSG());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures also skip both callbacks and show a fixed message instead of
                        // msg.
                        ToastUtils.showShort(MyApplication.getInstance(), "网络拥堵,请稍后重试");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
