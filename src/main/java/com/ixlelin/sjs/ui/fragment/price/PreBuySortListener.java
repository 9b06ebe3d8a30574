/*
 * The third of PreBuyFragment's click listeners; like the others it only forwards, so what a sort
 * tap does is decided inside onClick.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced click on PreBuyFragment's ll_nowprice_sort row, handed to the fragment's onClick. */
class PreBuySortListener extends DebouncingOnClickListener {
    final PreBuyFragment target;

    PreBuySortListener(PreBuyFragment$$ViewBinder binder, PreBuyFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
