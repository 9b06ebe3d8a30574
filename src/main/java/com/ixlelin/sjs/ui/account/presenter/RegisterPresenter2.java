/*
 * Drives the combined register and reset-password screen. setupClickListeners must run first: it
 * decides whether numbers are checked as domestic and wires both buttons. The code button stores
 * the number in phone and requests a code. The confirm button runs checkInput, which stores the
 * password, and then register or resetPassword hashes that password and sends the request.
 * RegisterCallBack and ResetPasswordCallBack, and the callbacks after them, later read mContext
 * and call isServiceRunning on this presenter.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.view.ForgetPasswordView;
import com.ixlelin.sjs.utils.Md5Utils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;

import java.util.List;

public class RegisterPresenter2 extends BasePresenter<ForgetPasswordView> {
    /**
     * Countdown that changes the code button's label and clickability; see CodeCountDownTimer.
     */
    CodeCountDownTimer countDownTimer;
    /**
     * Set by checkInput from the third input and read by register and resetPassword, so it holds
     * the value from the most recent check.
     */
    private String password;
    Context mContext = null;
    /**
     * The number the last code was requested for. It starts empty, so the match check in
     * checkInput fails until a code has been requested.
     */
    String phone = "";
    boolean isDomesticPhone = true;

    public RegisterPresenter2(Context context) {
        super();
        this.mContext = context;
    }

    // type "1" resets the password, any other value registers a new account
    public void setupClickListeners(String type, String countryCode, String targetClassName) {
        // Only "86" counts as domestic; for example "852" or null selects the foreign format
        // check.
        if ("86".equals(countryCode)) {
            isDomesticPhone = true;
        } else {
            isDomesticPhone = false;
        }
        getView().getTitleText().setOnClickListener(new GetCodeClickListener(this, type, countryCode));
        getView().getConfirmButton().setOnClickListener(new NextStepClickListener(this, type, targetClassName, countryCode));
    }

    public void register(final String phone, String code, String country_code, final String targetClassName) {
        getActivity().showLoading();
        // The password is MD5-hashed before sending, and the same hash is handed to the callback
        // for the automatic login that follows.
        String encryptedPassword = Md5Utils.MD5(RegisterPresenter2.this.password);
        addSubscription(apiService.registerUser(phone, encryptedPassword,
                code, country_code, MyApplication.getInstance().getChannel(),
                MyApplication.getInstance().getUuid(), "Android", MyApplication.getInstance().getVerison()), new RegisterCallBack(this, encryptedPassword, phone, targetClassName));
    }

    public void resetPassword(final String phone, String code, final String targetClassName) {
        getActivity().showLoading();

        // Same hashing as register, so a reset and a registration send the password in the same
        // form.
        String encryptedPassword = Md5Utils.MD5(RegisterPresenter2.this.password);
        addSubscription(apiService.forgetPassword(phone, encryptedPassword,
                code,
                MyApplication.getInstance().getUuid()), new ResetPasswordCallBack(this, encryptedPassword, phone, targetClassName));
    }

    /**
     * The checks run in order and stop at the first failure, each showing a toast. The order is:
     * empty number, bad format, more than 11 characters, a number other than the one the code was
     * sent to, empty code, code under 6 characters, empty password, password under 6, password
     * over 16. For example, with a matching number and a 6-digit code, the password "abc" fails at
     * the under-6 check.
     */
    final boolean checkInput() {
        String input = getView().getFirstInput().getText().toString().trim();
        // Stored before any check runs, so the field changes even when validation fails.
        password = getView().getThirdInput().getText().toString().trim();
        if (input.length() == 0) {
            ToastUtils.showShort(mContext, "手机号为空");
            return false;
        } else if (!StringUtils.isMobile(input, isDomesticPhone)) {
            ToastUtils.showShort(mContext, "请输入正确的手机号");
            return false;
        } else if (input.length() > 11) {
            ToastUtils.showShort(mContext, "手机号不能超过11位");
            return false;
        } else if (!phone.equals(input)) {
            ToastUtils.showShort(mContext, "手机号与验证码不匹配");
            return false;
        } else if (getView().getSecondInput().getText().toString().trim().length() == 0) {
            ToastUtils.showShort(mContext, "验证码不能为空");
            return false;
        } else if (getView().getSecondInput().getText().toString().trim().length() < 6) {
            ToastUtils.showShort(mContext, "验证码为6位");
            return false;
        } else if (password.length() == 0) {
            ToastUtils.showShort(mContext, "密码不能为空");
            return false;
        } else if (password.length() < 6) {
            ToastUtils.showShort(mContext, "密码最少6位");
            return false;
        } else if (password.length() > 16) {
            ToastUtils.showShort(mContext, "密码不能超过16位");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the stored phone field, so GetCodeClickListener must have set it first.
     */
    final void sendVerifyCode(String type, final String countryCode) {
        addSubscription(apiService.requestVerificationCode(type, phone,
                MyApplication.getInstance().getUuid(), countryCode),
                new SendCodeCallBack(this));
    }

    /**
     * Counts down on the title text. Each tick disables it and shows the whole seconds left; at
     * the end it shows a retry label and becomes clickable again. Both steps are skipped once the
     * view is detached.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (isViewAttached()) {
                getView().getTitleText().setText("重新获取验证码");
                getView().getTitleText().setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isViewAttached()) {
                getView().getTitleText().setClickable(false);
                // Integer division truncates; for example, 59999 ms left shows "59秒".
                getView().getTitleText().setText(millisUntilFinished / 1000 + "秒");
                getView().getTitleText().setTextColor(mContext.getResources().getColor(R.color.deep_text));
            }
        }
    }

    /**
     * Asks ActivityManager for up to 50 running services and compares each component's class name
     * exactly with className. An empty list returns false, and the first match ends the loop.
     */
    final boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(50);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
