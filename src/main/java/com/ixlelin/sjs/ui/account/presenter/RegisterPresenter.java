/*
 * Presenter shared by the register and reset-password screens. It binds the submit button to a
 * register or a reset listener. Those listeners and their callbacks call back into it for the
 * password check, the service lookup, mContext and password.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.app.ActivityManager;
import android.content.Context;

import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.view.InputView;
import com.ixlelin.sjs.utils.ToastUtils;

import java.util.List;

public class RegisterPresenter extends BasePresenter<InputView> {
    /**
     * Filled by validatePasswords and used only there, for the match check.
     */
    private String confirmPassword = "";

    Context mContext;
    /**
     * The trimmed first input from the last validatePasswords call, which the listeners hash; it
     * is empty until that call.
     */
    String password = "";

    public RegisterPresenter(Context context) {
        mContext = context;
    }

    public void bindRegisterListener(String phone, String verifyCode, String inviterId, String targetClassName) {
        getView().getSubmitButton()
                .setOnClickListener(new RegisterClickListener(this, phone, verifyCode, inviterId, targetClassName));
    }

    public void bindResetListener(String usertel, String code, String targetClassName) {
        getView().getSubmitButton().setOnClickListener(new ResetPasswordClickListener(this, usertel, code, targetClassName));
    }

    /**
     * Reads both inputs trimmed and checks them in order: at least 6 characters, at most 16, then
     * equal. Only the first rule that fails shows a toast. For example, "abc12" fails on length
     * whatever the second input is, while "abc123" with "abc124" fails on mismatch.
     */
    final boolean validatePasswords() {
        boolean flag = true;
        password = getView().getFirstInput().getText().toString().trim();
        confirmPassword = getView().getSecondInput().getText().toString().trim();
        if (password.length() < 6) {
            ToastUtils.showShort(mContext, "密码最少6位");
            flag = false;
        } else if (password.length() > 16) {
            ToastUtils.showShort(mContext, "密码不能超过16位");
            flag = false;
        } else if (!password.equals(confirmPassword)) {
            ToastUtils.showShort(mContext, "密码不一致");
            flag = false;
        }
        return flag;
    }

    // Looks through up to 50 running services for the given class name
    final boolean isServiceRunning(Context ctx, String serviceName) {
        ActivityManager myManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(50);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            // An exact class-name match is needed, so "HXChatService" alone would never match.
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
