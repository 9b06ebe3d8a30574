/*
 * Click listener bound to PriceFragment views that forwards each accepted click to the fragment's
 * onClick, with rapid repeat clicks filtered by the ButterKnife debouncing base class.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceDebouncingClickListener extends DebouncingOnClickListener {
    final PriceFragment$$ViewBinder binder;
    final PriceFragment target;

    PriceDebouncingClickListener(PriceFragment$$ViewBinder binder, PriceFragment priceFragment) {

        this.binder=binder;

        target=priceFragment;
    }

    @Override
    public void doClick(View v) {
            target.onClick(v);
        }
}
