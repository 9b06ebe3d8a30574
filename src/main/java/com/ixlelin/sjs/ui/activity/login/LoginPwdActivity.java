/*
 * Changes or sets the login password without a presenter, sending requests straight through
 * ApiService.api with addSubscription. setMode is fixed in initView by whether a stored password
 * exists, and it decides both the title and which callback handles the answer. The send-code and
 * confirm buttons share onClick, which rejects an empty phone before anything else. phone and
 * passwordHash are fields because onPasswordSetSuccess stores them after the answer arrives. One
 * countdown timer serves every sent code and is cancelled on success and in onDestroy.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.MessageModel;
import com.ixlelin.sjs.utils.Md5Utils;
import com.ixlelin.sjs.utils.PrefsUtils;
import com.ixlelin.sjs.utils.StringUtils;
import com.ixlelin.sjs.utils.ToastUtils;

import java.util.List;

/**
 * The login password: changed with phone, SMS code and the new password (ChangePasswordCallback),
 * or set by a user who has none kept (logged in by SMS code; SetPasswordCallback). Both go through
 * the forgotten-password call.
 */
public class LoginPwdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 60000 ms in total with 1000 ms ticks. It is created once in initView, so it is non-null for
     * the rest of the screen's life.
     */
    CountDownTimer timer;
    private boolean setMode;
    private String phone;
    private String passwordHash;
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private Button btnSendCode;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void initView() {
        // An empty or absent stored password selects set mode; a stored one selects change mode.
        setMode = StringUtils.isEmpty(PrefsUtils.INSTANCE.get("userPassword", ""));
        ((TextView) findViewById(R.id.tv_title)).setText(setMode ? "设置登录密码" : "修改登录密码");
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnSendCode = (Button) findViewById(R.id.btn_send_code);
        // Prefilled with the stored phone. The user may edit it, and the value typed at the last
        // click is what gets sent.
        etPhone.setText(PrefsUtils.INSTANCE.get("userTel", ""));
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        btnSendCode.setOnClickListener(this);
        timer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSendCode.setEnabled(false);
                // For example, 45500 ms left shows 45.
                btnSendCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                btnSendCode.setEnabled(true);
                btnSendCode.setText("重新获取验证码");
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Refreshed on every click, back included, so the request and onPasswordSetSuccess use the
        // phone as it was typed at the last click.
        phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.ll_backimg) {
            finish();
        } else if (phone.isEmpty()) {
            ToastUtils.showShort(this, "请输入手机号");
        } else if (v.getId() == R.id.btn_send_code) {
            sendCode();
        } else {
            String password = etPassword.getText().toString().trim();
            // The limits apply to the plain text before hashing: 5 characters are rejected, while
            // 6 and 16 are accepted.
            if (password.length() < 6) {
                ToastUtils.showShort(this, "密码最少6位");
            } else if (password.length() > 16) {
                ToastUtils.showShort(this, "密码不能超过16位");
            } else {
                showLoading();
                // Kept in a field so that onPasswordSetSuccess stores the same hash that was sent.
                passwordHash = Md5Utils.MD5(password);
                // Both modes use forgetPassword and differ only in the callback.
                // ChangePasswordCallback receives the hash and phone as values, while
                // SetPasswordCallback reaches this activity.
                addSubscription(ApiService.api.forgetPassword(phone, passwordHash, etCode.getText().toString().trim(),
                        MyApplication.getInstance().getUuid()),
                        setMode ? new SetPasswordCallback(this) : new ChangePasswordCallback(this, passwordHash, phone));
            }
        }
    }

    /** A reset code (type "1") for the phone; a sent code starts the countdown. */
    private void sendCode() {
        // Type "1" with the country code fixed at "86", whatever the user chose at login.
        addSubscription(ApiService.api.requestVerificationCode("1", phone, MyApplication.getInstance().getUuid(), "86"),
                new HttpCallback<MessageModel>() {
                    @Override
                    public void onSuccess(MessageModel model) {
                        if ("0".equals(model.getSTATUS())) {
                            ToastUtils.showShort(LoginPwdActivity.this, "发送短信成功");
                            timer.start();
                        } else {
                            ToastUtils.showShort(LoginPwdActivity.this, model.getMSG());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Every failure shows one fixed network message. code and msg are not
                        // shown.
                        ToastUtils.showShort(LoginPwdActivity.this, "网络拥堵,请稍后重试");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /** The password was set: it is kept for the automatic login and the screen closes. */
    void onPasswordSetSuccess() {
        // Stored under the same userTel and userPassword keys that LoginRequestCallBack writes
        // after a password login.
        PrefsUtils.INSTANCE.put("userTel", phone);
        PrefsUtils.INSTANCE.put("userPassword", passwordHash);
        // Stops the countdown so it no longer ticks on a screen that is finishing.
        timer.cancel();
        finish();
    }

    /** Whether a service of that class name is among the (first 50) running services. */
    boolean isServiceRunning(Context context, String className) {
        // Looks through at most 50 entries, so a service beyond that count is reported as not
        // running.
        List<ActivityManager.RunningServiceInfo> services =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(50);
        for (ActivityManager.RunningServiceInfo service : services) {
            // Compares the fully qualified class name exactly, for example
            // "com.ixlelin.sjs.ui.activity.chat.HXChatService".
            if (service.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super, so no tick touches the button after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }
}
