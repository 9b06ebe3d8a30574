/*
 * Shows the money management layout under the activity's title and listens to the withdrawal row
 * only.
 */
package com.ixlelin.sjs.ui.activity.money;

import android.content.Intent;
import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;

/** Money management: the withdrawal row, which checks the pay password first (VerifyAliActivity). */
public class MoneyManagerActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_manager;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        // This activity is the only listener, and only money_withdraw is registered.
        findViewById(R.id.money_withdraw).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view id is not checked because only the withdrawal row is registered. Adding another
        // clickable row here needs a branch on v.getId().
        startActivity(new Intent(this, VerifyAliActivity.class));
    }
}
