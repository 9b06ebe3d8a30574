/*
 * Passes a version-check answer to the view only when STATUS is "0" and the view is still
 * attached. Other statuses are dropped without a message, and failures go to the presenter's
 * handleFailure.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.ui.model.AppVersionCheck;

/** Answer of the version check: a successful one goes to the main screen (update dialogs). */
class VersionCheckCallback extends HttpCallback<AppVersionCheck> {
    final VersionPresenter presenter;

    VersionCheckCallback(VersionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AppVersionCheck model) {
        // The attachment check keeps a late answer from reaching a view that is already gone.
        if ("0".equals(model.getSTATUS()) && presenter.isViewAttached()) {
            presenter.getView().showVersionCheck(model);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        presenter.handleFailure(code, msg);
    }

    @Override
    public void onFinish() {
    }
}
