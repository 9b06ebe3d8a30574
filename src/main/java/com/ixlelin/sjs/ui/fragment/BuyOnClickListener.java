/*
 * Click handler placed on the status label once the countdown ends. Logged-in users have
 * MainActivity switch to its trade page for the first pre-list item, while others are sent to
 * LoginActivity. It reaches the fragment through the CountDownFinishListener that created it.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.model.MainInformationModel;

class BuyOnClickListener implements View.OnClickListener {
    final CountDownFinishListener listener;

    BuyOnClickListener(CountDownFinishListener listener) {this.listener = listener;}

    @Override
    public void onClick(View view) {
        Analytics.onEvent(listener.fragment.getContext(), "mainNewBuy");
        Intent intent = new Intent();
        // The casts assume the host activity is a MainActivity and that mDatas.get(0) is a
        // PreListBean; an empty mDatas would throw on get(0).
        if (MyApplication.getInstance().isLogin()) {
            ((MainActivity) listener.fragment.getActivity())
                    .selectTradePage(((MainInformationModel.OBJECTBean.PreListBean) listener.fragment.mDatas.get(0)).getInvestorsName(), ((MainInformationModel.OBJECTBean.PreListBean) listener.fragment.mDatas.get(0)).getInvestorsCode());
        } else {
            // Stores MainActivity's class name under "fromPager" for LoginActivity to read.
            intent.putExtra("fromPager", MainActivity.class.getName());
            intent.setClass(listener.fragment.getContext(), LoginActivity.class);
            listener.fragment.startActivity(intent);
        }
    }
}
