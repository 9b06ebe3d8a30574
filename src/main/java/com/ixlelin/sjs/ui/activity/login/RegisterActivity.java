/*
 * Serves both sign-up and the forgotten-password reset from one form of phone, SMS code and
 * password. A type extra of "1" selects reset mode. initView binds the widgets and relabels the
 * title and confirm button for the mode. It then passes the type, the current country code and the
 * fromPager extra to RegisterPresenter2, which wires up the actions. A country code picked in
 * CountryActivity replaces the stored one, updates its label and runs the presenter setup again.
 * The ForgetPasswordView getters hand the widgets to the presenter.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.account.presenter.RegisterPresenter2;
import com.ixlelin.sjs.ui.view.ForgetPasswordView;

/**
 * Registration, or with the extra type "1" the forgotten password: phone, SMS code, password
 * (RegisterPresenter2). The country code is picked in CountryActivity.
 */
public class RegisterActivity extends BaseActivity implements ForgetPasswordView, View.OnClickListener {
    /**
     * Dialing code without the plus sign; it starts at 86 and changes only when CountryActivity
     * returns RESULT_OK with data.
     */
    private String countryCode = "86";
    private TextView tvCountryCode;
    private TextView tvGetCode;
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private Button btnConfirm;

    @Override
    protected BasePresenter createPresenter() {
        return new RegisterPresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Any other value, including a missing extra, means registration.
        boolean reset = "1".equals(getIntent().getStringExtra("type"));
        tvCountryCode = (TextView) findViewById(R.id.tv_country_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText(reset ? "找回密码" : "注册");
        btnConfirm.setText(reset ? "确认修改" : "注册");
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        tvCountryCode.setOnClickListener(this);
        // Called after every widget is found, so the getters below already return bound views when
        // the presenter is set up.
        setupClickListeners();
    }

    /**
     * The current countryCode is passed by value, so this must run again whenever the code
     * changes, as onActivityResult does.
     */
    private void setupClickListeners() {
        ((RegisterPresenter2) mPresenter).setupClickListeners(getIntent().getStringExtra("type"), countryCode,
                getIntent().getStringExtra("fromPager"));
    }

    @Override
    public void onClick(View v) {
        // Only the back row and the country code label carry this listener, so any other id is the
        // label, which opens the picker with request code 1.
        if (v.getId() == R.id.ll_backimg) {
            finish();
        } else {
            startActivityForResult(new Intent(this, CountryActivity.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, since the picker is the only activity this screen starts for
        // a result; a cancelled pick keeps the old code.
        if (resultCode == RESULT_OK && data != null) {
            countryCode = data.getStringExtra("CODE");
            tvCountryCode.setText("+" + countryCode);
            setupClickListeners();
        }
    }

    /**
     * The "title text" handed to the presenter is the get-code label, not the screen title.
     */
    @Override
    public TextView getTitleText() {
        return tvGetCode;
    }

    @Override
    public EditText getFirstInput() {
        return etPhone;
    }

    @Override
    public EditText getSecondInput() {
        return etCode;
    }

    @Override
    public EditText getThirdInput() {
        return etPassword;
    }

    @Override
    public Button getConfirmButton() {
        return btnConfirm;
    }
}
