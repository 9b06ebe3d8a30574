/*
 * Handles the presale's share-to-group-chat action, reading the name, code and avatar from
 * PreSaleActivity's fields at click time, so they must be filled before the tap. A logged-in user
 * with at least one group gets GroupListActivity with the share extras. A logged-in user without
 * groups sees a notice instead. A signed-out user is sent to LoginActivity.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.content.Intent;
import android.view.View;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiConfig;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.groupchat.GroupListActivity;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.widget.cookie.CookieBar;

/**
 * Shares the presale into one of the user's group chats; signed-out users are sent to login.
 */
class PreSaleGroupChatShareListener implements View.OnClickListener {
  final PreSaleActivity activity;

  PreSaleGroupChatShareListener(PreSaleActivity activity) { super(); this.activity = activity; }

  @Override
  public void onClick(View view) {
    // One Intent serves both branches; only its extras and target class differ.
    Intent intent = new Intent();
    if (MyApplication.getInstance().isLogin()) {
      // An empty LIST in the login model shows a CookieBar notice instead of opening the group
      // list.
      if (MyApplication.getInstance().getLoginModel().getLIST().size() > 0) {
        // GroupListActivity receives a fixed share_type "9" plus the extras below. share_desc
        // wraps mName in fixed text.
        intent.putExtra("share_type", "9");
        intent.putExtra("share_title", this.activity.mName);
        // The share image is the avatar path prefixed with BASE_URL.
        intent.putExtra("share_img", ApiConfig.BASE_URL + this.activity.avatar);
        intent.putExtra("share_desc", "抢购" + this.activity.mName + "的时间");
        intent.putExtra("share_code", this.activity.mCode);
        intent.setClass(this.activity, GroupListActivity.class);
        this.activity.startActivity(intent);
      } else {
        new CookieBar.Builder(this.activity).setMessage("还未加入任何群聊").setBackgroundColor(R.color.error_bg_color).show();
      }

    } else {
      // fromPager names PreSaleActivity as the origin for LoginActivity. The share itself is not
      // resumed from here.
      intent.putExtra("fromPager", PreSaleActivity.class.getName());
      intent.setClass(this.activity, LoginActivity.class);
      this.activity.startActivity(intent);
    }

  }
}
