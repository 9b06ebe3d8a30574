/*
 * Handles messages for the information fragment on the Looper of the thread that created it, since
 * the no-argument Handler constructor binds to that thread's Looper. Any code other than 1 or 2 is
 * ignored.
 */
package com.ixlelin.sjs.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.ui.presenter.InformationPresenter;

class InformationHandler extends Handler {
    final InformationFragment fragment;

    InformationHandler(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1: show the unread notification badge, 2: reload the first page
        if (msg.what == 1) {
            fragment.notifyImage.setBackgroundDrawable(fragment.getResources().getDrawable(R.mipmap.main_notify_red));
        } else if (msg.what == 2) {
            // pageIndex is reset together with the reload, so the fragment's page counter matches
            // the page just requested.
            fragment.pageIndex = 1;
            ((InformationPresenter) fragment.mPresenter).loadInformation("1", "5", null);
        }
    }
}
