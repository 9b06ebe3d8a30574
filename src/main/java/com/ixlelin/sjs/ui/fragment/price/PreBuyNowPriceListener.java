/*
 * One of three listeners that feed PreBuyFragment's single onClick, so the fragment tells them
 * apart only by the view it receives.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced click on PreBuyFragment's ll_nowprice row, handed to the fragment's onClick. */
class PreBuyNowPriceListener extends DebouncingOnClickListener {
    final PreBuyFragment target;

    PreBuyNowPriceListener(PreBuyFragment$$ViewBinder binder, PreBuyFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
