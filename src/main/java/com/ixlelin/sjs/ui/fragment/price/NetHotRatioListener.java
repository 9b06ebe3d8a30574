/*
 * Shares NetHotFragment's onClick with the price and sort listeners; the target is fixed at
 * construction, and the view decides the action.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced click on NetHotFragment's ll_ratio row, handed to the fragment's onClick. */
class NetHotRatioListener extends DebouncingOnClickListener {
    final NetHotFragment target;

    NetHotRatioListener(NetHotFragment$$ViewBinder binder, NetHotFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
