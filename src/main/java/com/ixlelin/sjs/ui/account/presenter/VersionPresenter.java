/*
 * Presenter for the main screen. It gives its UpdateView a new five-screen FragmentList and asks
 * the server whether a newer app version exists. VersionCheckCallback receives that answer.
 */
package com.ixlelin.sjs.ui.account.presenter;

import android.content.Context;

import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.view.UpdateView;

public class VersionPresenter extends BasePresenter<UpdateView> {

    private Context mContext = null;

    public VersionPresenter(Context context) {
        mContext = context;
    }

    public void loadFragments() {
        // With no attached view the call does nothing, and no fragments are created.
        if (getView() != null) {
            getView().showFragments(new FragmentList(this));
        }
    }

    public void checkVersion() {
        MyApplication app = MyApplication.getInstance();
        // Sends the app version, platform, device uuid and channel, all read from the application
        // singleton.
        addSubscription(apiService
                .CheckAppVersion(app.getVerison(), "android", app.getUuid(), app.getChannel()), new VersionCheckCallback(this));
    }
}
