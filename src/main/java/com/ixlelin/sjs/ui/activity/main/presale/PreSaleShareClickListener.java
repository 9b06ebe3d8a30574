package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The share button (ll_share) of PreSaleActivity: forwards the click to onViewClicked; the
 * debouncing base ignores rapid repeat taps.
 */
class PreSaleShareClickListener extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity activity;

  PreSaleShareClickListener(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
