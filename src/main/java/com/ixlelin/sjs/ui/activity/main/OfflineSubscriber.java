package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.model.BaseModel;

/**
 * Answer of the logout sent when the app was put offline (extra isOffline): the user is logged out
 * here whatever the server answers, since the session is no longer this device's.
 */
class OfflineSubscriber extends HttpCallback<BaseModel> {
    final MainActivity activity;

    OfflineSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseModel model) {
        MyApplication.getInstance().setLoginModel(null);
    }

    @Override
    public void onFailure(int code, String msg) {
        MyApplication.getInstance().setLoginModel(null);
    }

    @Override
    public void onFinish() {
    }
}
