package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to PreSaleActivity.onViewClicked; the debouncing base ignores rapid repeat taps.
 */
class PreSaleClickListener extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity activity;

  PreSaleClickListener(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
