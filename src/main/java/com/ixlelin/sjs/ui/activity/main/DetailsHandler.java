/*
 * Bound to the main looper whatever thread creates it, so appendKLineEntry always runs on the UI
 * thread. Only messages whose obj is a TInvestHisListBean are acted on; any others are ignored.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlelin.sjs.ui.model.DetailModel.OBJECTBean.TInvestHisListBean;

import java.lang.ref.WeakReference;

/**
 * The details screen's main-thread handler: runs its live refresh, and appends a day to the
 * K-line (message: arg1 the x index, obj the day). Holds the screen weakly.
 */
class DetailsHandler extends Handler {
    private final WeakReference<DetailsActivity> activity;

    DetailsHandler(DetailsActivity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        // The weak reference lets a finished screen be collected while messages are still queued;
        // those messages are then dropped.
        DetailsActivity detail = activity.get();
        if (detail != null && msg.obj instanceof TInvestHisListBean) {
            detail.appendKLineEntry(msg.arg1, (TInvestHisListBean) msg.obj);
        }
    }
}
