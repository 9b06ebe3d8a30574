/*
 * Handles the server's answer to a password login, and through the static loggedIn it runs the
 * steps that follow any successful login. STATUS "0" stores the phone and the password as passed
 * in, then calls loggedIn. STATUS "3" runs AutoLogin when it is allowed and hands on to
 * ReloginCallBack. Any other status shows the server's message. loggedIn stores the user, starts
 * the chat service and signs in to the IM server, closing an earlier IM session first. It then
 * opens the target screen and finishes the current activity.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.chat.HXChatService;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.model.LoginModel;
import com.ixlelin.sjs.utils.AutoLogin;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;
import com.log.core.LogPrinter;

/** Answer of the password login (the password is its MD5 hash). */
class LoginRequestCallBack extends HttpCallback<LoginModel> {
    /**
     * Supplies hideLoading, handleFailure, the Context used for toasts and services, and the
     * activity that closes after login.
     */
    final AccountPresenter presenter;
    final String tel;
    final String password;
    final String countryCode;
    /**
     * Fully qualified class name of the screen to open after login. Null, empty or unknown means
     * MainActivity.
     */
    final String targetClassName;

    LoginRequestCallBack(AccountPresenter presenter, String tel, String password, String countryCode, String targetClassName) {
        this.presenter = presenter;
        this.tel = tel;
        this.password = password;
        this.countryCode = countryCode;
        this.targetClassName = targetClassName;
    }

    @Override
    public void onSuccess(LoginModel model) {
        // Hidden before any branch, so every status leaves the screen usable.
        presenter.hideLoading();
        // The constant comes first in equals, so a null STATUS falls through to the message branch
        // instead of throwing.
        if ("0".equals(model.getSTATUS())) {
            PrefsUtils.INSTANCE.put("userTel", tel);
            PrefsUtils.INSTANCE.put("userPassword", password);
            loggedIn(presenter, model, targetClassName);
        } else if ("3".equals(model.getSTATUS())) {
            // When autoLoginAlbe is false nothing more happens, and the loading view is already
            // hidden.
            if (AutoLogin.INSTANCE.autoLoginAlbe()) {
                AutoLogin.INSTANCE.Login(new ReloginCallBack(this));
            }
        } else {
            ToastUtils.showShort(presenter.mContext, model.getMSG());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Transport and HTTP failures go to the presenter's shared handler. No preferences are
        // written.
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }

    /**
     * Keeps the login, signs in to the IM server, then brings back the screen the login was asked
     * for (a new one if it is not open; else the main screen) and closes the login screen.
     */
    static void loggedIn(AccountPresenter presenter, LoginModel model, String targetClassName) {
        // The model goes to the application before any screen is started below.
        MyApplication.getInstance().setLoginModel(model);
        final LoginModel.OBJECTBean user = model.getOBJECT();
        // getOBJECT must not be null here, or this line throws NullPointerException before the IM
        // login or navigation.
        PrefsUtils.INSTANCE.put("userId", user.getUserId());
        PrefsUtils.INSTANCE.put("headImg", user.getUserAvatar());
        PrefsUtils.INSTANCE.put("nickname", user.getUserName());
        PrefsUtils.INSTANCE.put("hxId", user.getUserEasemobId());
        Context context = presenter.mContext;
        // Started before the IM login. HXChatService returns START_STICKY, so the system recreates
        // it after killing it.
        context.startService(new Intent(context, HXChatService.class));
        // One callback shared by both login paths below. Its errors are only logged, so navigation
        // goes ahead whether or not the IM login succeeds.
        final EMCallBack imLogin = new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogPrinter.i("环信登录聊天服务器成功！");
            }

            @Override
            public void onError(int code, String message) {
                LogPrinter.i("环信登录聊天服务器失败！code :" + code + "message: " + message);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        };
        // An IM session left from an earlier login is closed first. The new login runs only inside
        // the logout's onSuccess, so a failed logout leaves the user without an IM login.
        if (EMClient.getInstance().isLoggedInBefore()) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().login(user.getUserEasemobId(), user.getUserEasemobPassword(), imLogin);
                }

                @Override
                public void onError(int code, String message) {
                    LogPrinter.i("环信退出失败！code :" + code + "message: " + message);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
        } else {
            EMClient.getInstance().login(user.getUserEasemobId(), user.getUserEasemobPassword(), imLogin);
        }
        // MainActivity is the default. It is replaced below only when targetClassName names a
        // class that can be loaded.
        Intent intent = new Intent(context, MainActivity.class);
        if (!StringUtils.isEmpty(targetClassName)) {
            try {
                intent.setClass(context, Class.forName(targetClassName));
                // CLEAR_TOP with SINGLE_TOP reuses an instance already in the back stack and
                // closes the screens above it, instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } catch (ClassNotFoundException e) {
                // An unknown class name leaves the intent on MainActivity, without flags.
                e.printStackTrace();
            }
        }
        // Runs at once, without waiting for the IM login, which completes asynchronously through
        // imLogin.
        context.startActivity(intent);
        // Closes the presenter's activity so that pressing back does not return to it.
        presenter.getActivity().finish();
    }
}
