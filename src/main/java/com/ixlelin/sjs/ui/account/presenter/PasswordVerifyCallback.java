/*
 * Handles the server answer to a password change sent through PasswordPresenter and routes the
 * user by its STATUS code. "0" closes the current screen, shows a success toast and opens
 * WithDrawActivity. "3" means the session expired, and any other status shows the server's MSG
 * text. The account, password and code are kept on this object, which PasswordVerifyCallback
 * passes to PasswordVerifyLoginCallBack.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Intent;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.money.VerifyAliActivity;
import com.ixlelin.sjs.ui.activity.money.WithDrawActivity;
import com.ixlelin.sjs.ui.model.BaseModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.ToastUtils;

class PasswordVerifyCallback extends HttpCallback<BaseModel> {
    final String account;
    final String code;
    final PasswordPresenter presenter;
    final String password;

    PasswordVerifyCallback(PasswordPresenter presenter, String account, String password, String code) {
        this.presenter = presenter;
        this.account = account;
        this.password = password;
        this.code = code;
    }

    @Override
    public void onSuccess(BaseModel response) {
        if ("0".equals(response.getSTATUS())) {
            // The current activity is finished first, but its class is still used for the intent
            // below. mContext, not that activity, starts the next screen.
            AppNavigator.finishActivity(presenter.getActivity());
            ToastUtils.showShort(presenter.mContext, "修改成功");
            Intent intent = new Intent();
            intent.setClass(presenter.getActivity(), WithDrawActivity.class);
            presenter.mContext.startActivity(intent);
        } else if ("3".equals(response.getSTATUS())) {
            // Session expired: log in again automatically, or send the user to the login screen
            if (MyApplication.getInstance().isLogin()) {
                // If the user is logged in but auto-login is not possible, nothing happens here:
                // no toast and no login screen.
                if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                    AutoLogin.INSTANCE.Login(new PasswordVerifyLoginCallBack(this));
                }
            } else {
                Intent intent = new Intent();
                // The fromPager extra carries VerifyAliActivity's class name to the login screen.
                intent.putExtra("fromPager", VerifyAliActivity.class.getName());
                intent.setClass(presenter.mContext, LoginActivity.class);
                presenter.mContext.startActivity(intent);
            }
        } else {
            ToastUtils.showShort(presenter.mContext, response.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Transport-level failures skip the status routing and go to the presenter's shared
        // handler.
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }
}
