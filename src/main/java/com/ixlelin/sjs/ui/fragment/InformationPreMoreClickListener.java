/*
 * Binds a further InformationFragment control to the shared onViewClicked handler; the binder and
 * fragment are fixed at construction and are final.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding. The base class drops rapid repeat taps, and each accepted click goes to
 * onViewClicked with its view.
 */
class InformationPreMoreClickListener extends DebouncingOnClickListener {
    final InformationFragment$$ViewBinder binder;

    final InformationFragment fragment;

    InformationPreMoreClickListener(InformationFragment$$ViewBinder binder, InformationFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Every accepted click reaches the fragment with its view, which is how one handler tells
        // this control apart.
        fragment.onViewClicked(view);
    }
}
