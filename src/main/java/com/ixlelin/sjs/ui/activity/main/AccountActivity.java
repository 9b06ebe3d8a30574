/*
 * Shows three account totals passed in by the caller. initData reads the string extras totalWorth,
 * totalWithDraw and totalRecharge from the starting Intent and shows each one followed by 元. The
 * only action is the back button, which closes the screen through AppNavigator.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;

public class AccountActivity extends BaseActivity {

    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    @Bind(R.id.tv_total_withdraw)
    TextView tvTotalWithdraw;
    @Bind(R.id.tv_total_recharge)
    TextView tvTotalRecharge;
    @Bind(R.id.tv_total_income)
    TextView tvTotalIncome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Values are shown exactly as passed: "12.50" becomes "12.50元". A missing extra comes
            // back as null and, through string concatenation, shows as "null元".
            tvTotalIncome.setText(getIntent().getStringExtra("totalWorth") + "元");
            tvTotalWithdraw.setText(getIntent().getStringExtra("totalWithDraw") + "元");
            tvTotalRecharge.setText(getIntent().getStringExtra("totalRecharge") + "元");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.finishActivity(AccountActivity.this);
    }
}
