/*
 * Click handler for the new-user entry that logs an event and opens NewPersonActivity with the
 * code, name and getInAWord value of the first pre-list item.
 */
package com.ixlelin.sjs.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.activity.main.revisionMain.NewPersonActivity;
import com.ixlelin.sjs.ui.model.MainInformationModel;

class NewPersonClickListener implements View.OnClickListener {
    final InformationFragment fragment;

    NewPersonClickListener(InformationFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View view) {
        Analytics.onEvent(fragment.getContext(), "mainNewOther");
        Intent intent = new Intent();
        // mDatas.get(0) is cast to PreListBean on each read, so the first entry must be of that
        // type, and an empty mDatas throws here before the activity starts.
        intent.putExtra("code", ((MainInformationModel.OBJECTBean.PreListBean) fragment.mDatas.get(0)).getInvestorsCode());
        intent.putExtra("name", ((MainInformationModel.OBJECTBean.PreListBean) fragment.mDatas.get(0)).getInvestorsName());
        intent.putExtra("aWord", ((MainInformationModel.OBJECTBean.PreListBean) fragment.mDatas.get(0)).getInAWord());
        intent.setClass(fragment.getActivity(), NewPersonActivity.class);
        fragment.startActivity(intent);
    }
}
