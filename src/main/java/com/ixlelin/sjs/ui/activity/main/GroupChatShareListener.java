/*
 * Each click ends one of three ways. A guest goes to LoginActivity with fromPager naming
 * DetailsActivity. A signed-in user with no groups gets a toast and stays. Anyone else opens
 * GroupListActivity carrying the product's share extras.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.content.Intent;
import android.view.View;

import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.utils.ToastUtils;

/** The share dialog's "群聊" logo: shares the product into one of the user's group chats; guests log in first. */
class GroupChatShareListener implements View.OnClickListener {
    private final DetailsActivity activity;

    GroupChatShareListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The group list is checked only after login is confirmed; a null list and an empty list
        // both count as no groups.
        if (!MyApplication.getInstance().isLogin()) {
            intent.putExtra("fromPager", DetailsActivity.class.getName());
            intent.setClass(activity, LoginActivity.class);
        } else if (MyApplication.getInstance().getLoginModel().getLIST() == null
                || MyApplication.getInstance().getLoginModel().getLIST().isEmpty()) {
            ToastUtils.showShort(activity, "还未加入任何群聊");
            return;
        } else {
            intent.putExtra("share_type", "1");
            intent.putExtra("share_title", activity.mName);
            intent.putExtra("share_img", ApiConfig.BASE_URL + activity.investorAvatar);
            // A missing investor word falls back to the fixed slogan.
            intent.putExtra("share_desc", activity.investorWord != null ? activity.investorWord : "时间交易-就上时刻");
            intent.putExtra("share_code", activity.stockCode);
            intent.setClass(activity, GroupListActivity.class);
        }
        activity.startActivity(intent);
    }
}
