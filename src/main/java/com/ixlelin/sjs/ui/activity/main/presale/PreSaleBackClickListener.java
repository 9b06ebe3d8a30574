/*
 * Passes taps on the presale back button to the activity's shared onViewClicked handler. The
 * debouncing base class drops rapid repeat taps before doClick runs.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The back button (ll_backimg) of PreSaleActivity: forwards the click to onViewClicked; the
 * debouncing base ignores rapid repeat taps.
 */
class PreSaleBackClickListener extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity activity;

  PreSaleBackClickListener(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on unchanged. onViewClicked also receives the buy and remind
    // buttons, so it must tell the back button apart by the view it is given.
    activity.onViewClicked(view);
  }
}
