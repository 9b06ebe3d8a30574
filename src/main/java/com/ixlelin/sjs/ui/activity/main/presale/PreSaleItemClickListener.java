/*
 * Opens the order page for a tapped reservation row when the user is logged in. It passes the
 * row's reservation seconds, the activity's name and code, and the reply's price and avatar.
 * Otherwise it opens the login page, with this activity's class name as fromPager.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.login.LoginActivity;
import com.ixlelin.sjs.ui.model.PreSaleModel;

class PreSaleItemClickListener implements AdapterView.OnItemClickListener {
  final PreSaleDataCallback callback;
  final PreSaleModel model;

  PreSaleItemClickListener(PreSaleDataCallback callback, PreSaleModel model) { this.callback = callback;this.model=model; }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    if (MyApplication.getInstance().isLogin()) {
      // position indexes mData, the same list handed to the adapter, so each row maps to its own
      // reservation.
      intent.putExtra("time", this.callback.activity.mData.get(position).getReservationSecond());
      intent.putExtra("name", this.callback.activity.mName);
      intent.putExtra("code", this.callback.activity.mCode);
      intent.putExtra("price", this.model.getOBJECT().getInvestorSeckillPrice());
      intent.putExtra("head", this.model.getOBJECT().getInvestorsAvatar());
      intent.setClass(this.callback.activity, PreOrderPayActivity.class);
      this.callback.activity.startActivity(intent);
    } else {
      intent.putExtra("fromPager", PreSaleActivity.class.getName());
      intent.setClass(this.callback.activity, LoginActivity.class);
      this.callback.activity.startActivity(intent);
    }

  }
}
