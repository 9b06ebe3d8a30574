/*
 * Passes taps on the presale buy button to the activity's shared onViewClicked handler. The
 * debouncing base class filters rapid repeat taps first.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The buy button (tv_buy) of PreSaleActivity: forwards the click to onViewClicked; the debouncing
 * base ignores rapid repeat taps.
 */
class PreSaleBuyClickListener extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity activity;

  PreSaleBuyClickListener(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The buy button itself is handed over, so onViewClicked can tell it apart from the back and
    // remind buttons that use the same method.
    activity.onViewClicked(view);
  }
}
