/*
 * Click handler that sets a purchase reminder for the first pre-list item. Logged-in users get
 * setRemind called with "y", and the label is restyled to the cancel text in white on the grey
 * drawable. Others go to LoginActivity. It mirrors CancelRemindOnClickListener, which sends "n"
 * and restores the red style.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.model.MainInformationModel;
import com.ixlelin.sjs.ui.presenter.InformationPresenter;

import java.util.List;

class RemindOnClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    final List list;

    RemindOnClickListener(InformationFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "mainNewNotify");
        Intent intent = new Intent();
        // The Intent is built before the branch but is used only when the user is logged out.
        if (MyApplication.getInstance().isLogin()) {
            ((InformationPresenter) fragment.mPresenter).
                    setRemind(((MainInformationModel.OBJECTBean.PreListBean) fragment.mDatas.get(0)).getInvestorsCode(), "y", list);
            // The label is restyled without waiting for setRemind's result, and nothing here
            // rebinds its click listener.
            fragment.prestatus.setText("取消提醒");
            fragment.prestatus.setTextColor(fragment.getResources().getColor(R.color.white));
            fragment.prestatus.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.boder_solid_gruy_20));
        } else {
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(fragment.getContext(), LoginActivity.class);
            fragment.startActivity(intent);
        }

    }
}
