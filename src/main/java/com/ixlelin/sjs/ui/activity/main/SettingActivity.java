/*
 * Settings screen without a presenter: initView sets the title from the activity label and wires
 * the two rows to onClick, which opens LoginPwdActivity for the login password row and
 * AboutActivity otherwise.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.activity.login.LoginPwdActivity;

/** Settings: the login password and about rows; opened again after the login password was changed. */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        findViewById(R.id.setting_login_pwd).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting_login_pwd) {
            startActivity(new Intent(this, LoginPwdActivity.class));
        } else {
            startActivity(new Intent(this, AboutActivity.class));
        }
    }
}
