/*
 * Bridges the bind-person dialog to the network: the entered code goes to the addBroker API with
 * platform "Android" and the app version under MinePresenter's subscriptions, and
 * MineBindBrokerCallback keeps phone and name for the reply.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.presenter.MinePresenter;
import com.ixlelin.sjs.widget.dialog.CustomDialog;

class MineBindPersonListener implements CustomDialog.BindPersonListener {
    final MineFragment fragment;

    MineBindPersonListener(MineFragment fragment) {
            this.fragment=fragment;
        }

    @Override
    public void onBind(String code, String phone, String name) {
            MinePresenter presenter = (MinePresenter) fragment.mPresenter;
            presenter.addSubscription(ApiService.api.addBroker(code, "Android", MyApplication.getInstance().getVerison()), new MineBindBrokerCallback(this,phone,name));
        }

}
