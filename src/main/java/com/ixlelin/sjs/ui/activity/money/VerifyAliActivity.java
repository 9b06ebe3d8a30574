/*
 * Collects account, pay password and code from three inputs and hands them to PasswordPresenter
 * for checking. The back view closes the screen without verifying.
 */
package com.ixlelin.sjs.ui.activity.money;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.account.presenter.PasswordPresenter;

/** Account, pay password and code; the pay password is checked, then the withdrawal opens. */
public class VerifyAliActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected BasePresenter createPresenter() {
        // onClick casts mPresenter back to PasswordPresenter, so this factory and that cast must
        // change together.
        return new PasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_ali;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        findViewById(R.id.ll_backimg).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than ll_backimg is treated as the confirm button, since only these two
        // are registered.
        if (v.getId() == R.id.ll_backimg) {
            finish();
        } else {
            ((PasswordPresenter) mPresenter).verifyPassword(text(R.id.et_account), text(R.id.et_password), text(R.id.et_code));
        }
    }

    /**
     * Reads the input at click time and trims surrounding whitespace, e.g. " 1234 " is sent as
     * "1234".
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
