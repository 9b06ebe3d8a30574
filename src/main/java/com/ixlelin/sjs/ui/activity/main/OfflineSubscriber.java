/*
 * Callback for the logout request that sets MyApplication's login to null at start, on success and
 * on failure, so every outcome leaves the app logged out; onFinish adds nothing.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.BaseModel;

/**
 * Logout sent when the app was put offline (extra isOffline): the user is logged out as it is sent,
 * so that no tab's request in the same resume can log back in, and stays logged out whatever the
 * server answers, since the session is no longer this device's.
 */
class OfflineSubscriber extends HttpCallback<BaseModel> {
    final MainActivity activity;

    OfflineSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        MyApplication.getInstance().setLoginModel(null);
    }

    @Override
    public void onSuccess(BaseModel model) {
        // Cleared again because a login stored while the request was pending would otherwise
        // outlive the logout.
        MyApplication.getInstance().setLoginModel(null);
    }

    @Override
    public void onFailure(int code, String msg) {
        // The error code and message are ignored; the failure path ends logged out exactly like
        // success.
        MyApplication.getInstance().setLoginModel(null);
    }

    @Override
    public void onFinish() {
    }
}
