/*
 * One screen with two login modes, switched by codeMode, which swaps the password row and the code
 * row. onClick reads the phone once and then routes by view id. Sending a code goes to
 * SmsPresenter. Logging in goes to the AccountPresenter built in createPresenter, and in password
 * mode the password is MD5-hashed first. SmsPresenter is attached in initView and detached in
 * onDestroy, and this class gives it the code field and send button through PasswordView. The
 * country code starts at "86" and is replaced by CountryActivity's result.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.account.presenter.AccountPresenter;
import com.ixlelin.sjs.ui.account.presenter.SmsPresenter;
import com.ixlelin.sjs.ui.view.PasswordView;
import com.ixlelin.sjs.utils.Md5Utils;
import com.ixlelin.sjs.utils.ToastUtils;

/**
 * Login with phone and password, or with an SMS code. Afterwards the screen named by the extra
 * fromPager opens (else the main screen). Links to registration and the forgotten password.
 */
public class LoginActivity extends BaseActivity implements PasswordView, View.OnClickListener {
    private SmsPresenter smsPresenter;
    /**
     * Dialing code without the plus sign. It is sent with code requests and logins, and replaced
     * by the "CODE" extra from CountryActivity.
     */
    private String countryCode = "86";
    /**
     * false, the default, means password mode. Each tap on tv_switch_mode flips it.
     */
    private boolean codeMode;
    private TextView tvCountryCode;
    private TextView tvSwitchMode;
    private EditText etPhone;
    private EditText etPassword;
    private EditText etCode;
    private Button btnSendCode;
    private Button btnLogin;

    @Override
    protected BasePresenter createPresenter() {
        // login() casts mPresenter back to AccountPresenter, so returning another type here would
        // break that cast.
        return new AccountPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        tvCountryCode = (TextView) findViewById(R.id.tv_country_code);
        tvSwitchMode = (TextView) findViewById(R.id.tv_switch_mode);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        etCode = (EditText) findViewById(R.id.et_code);
        btnSendCode = (Button) findViewById(R.id.btn_send_code);
        btnLogin = (Button) findViewById(R.id.btn_login);
        // One listener for all seven views. onClick tells them apart by id.
        for (int id : new int[]{R.id.ll_backimg, R.id.tv_country_code, R.id.tv_switch_mode, R.id.btn_send_code,
                R.id.btn_login, R.id.tv_register, R.id.tv_forget}) {
            findViewById(id).setOnClickListener(this);
        }
        smsPresenter = new SmsPresenter(this);
        smsPresenter.attachView(this);
        // Only logged-out users register the push ID here.
        if (!MyApplication.getInstance().isLogin()) {
            smsPresenter.registerPush();
        }
    }

    @Override
    public void onClick(View v) {
        // Read before the switch so that sending a code and logging in both see the same trimmed
        // phone. Other cases ignore it.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.ll_backimg:
                finish();
                break;
            case R.id.tv_country_code:
                // Request code 1. onActivityResult does not check it, so any OK result that
                // carries data sets the country.
                startActivityForResult(new Intent(this, CountryActivity.class), 1);
                break;
            case R.id.tv_switch_mode:
                codeMode = !codeMode;
                // Only the row for the current mode is visible. The hidden row keeps whatever text
                // it had.
                findViewById(R.id.ll_password).setVisibility(codeMode ? View.GONE : View.VISIBLE);
                findViewById(R.id.ll_code).setVisibility(codeMode ? View.VISIBLE : View.GONE);
                tvSwitchMode.setText(codeMode ? "密码登录" : "验证码登录");
                break;
            case R.id.btn_send_code:
                // Only emptiness is checked. The number's format is left to the server.
                if (phone.isEmpty()) {
                    ToastUtils.showShort(this, "请输入手机号");
                } else {
                    smsPresenter.sendCode(phone, countryCode);
                }
                break;
            case R.id.btn_login:
                login(phone);
                break;
            case R.id.tv_register:
                openRegister("0");
                break;
            case R.id.tv_forget:
                openRegister("1");
                break;
        }
    }

    /**
     * Checks the phone first, then only the field of the current mode. The other mode's field may
     * stay empty.
     */
    private void login(String phone) {
        String password = etPassword.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtils.showShort(this, "请输入手机号");
        } else if (codeMode && code.isEmpty()) {
            ToastUtils.showShort(this, "请输入验证码");
        } else if (!codeMode && password.isEmpty()) {
            ToastUtils.showShort(this, "请输入密码");
        } else {
            // Shown only after all checks pass. LoginRequestCallBack hides it on any answer to the
            // password login.
            showLoading();
            // Code login passes no fromPager target; only password login carries it through to
            // loggedIn.
            if (codeMode) {
                ((AccountPresenter) mPresenter).loginWithCode(phone, code, countryCode);
            } else {
                ((AccountPresenter) mPresenter).loginWithPassword(phone, Md5Utils.MD5(password), countryCode,
                        getIntent().getStringExtra("fromPager"));
            }
        }
    }

    /** RegisterActivity: type "0" registers, "1" resets the password. */
    private void openRegister(String type) {
        // type comes from the caller. fromPager is forwarded unchanged and is null when this
        // screen received none.
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("fromPager", getIntent().getStringExtra("fromPager"));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, or a missing result intent, leaves the country code as it was.
        if (resultCode == RESULT_OK && data != null) {
            countryCode = data.getStringExtra("CODE");
            tvCountryCode.setText("+" + countryCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super, so timer ticks after this find no view and skip the button
        // updates.
        smsPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Used by SmsPresenter.sendCode to move focus to the code field.
     */
    @Override
    public EditText getCodeInput() {
        return etCode;
    }

    /**
     * SmsCountDownTimer disables and relabels this button on every tick.
     */
    @Override
    public Button getSendButton() {
        return btnSendCode;
    }

    /**
     * The login button serves as PasswordView's confirm button.
     */
    @Override
    public Button getConfirmButton() {
        return btnLogin;
    }
}
