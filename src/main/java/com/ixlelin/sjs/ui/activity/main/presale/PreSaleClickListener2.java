package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second click binding for PreSaleActivity; it also forwards to onViewClicked with debouncing.
 */
class PreSaleClickListener2 extends DebouncingOnClickListener {
  final PreSaleActivity$$ViewBinder binder;
  final PreSaleActivity activity;

  PreSaleClickListener2(PreSaleActivity$$ViewBinder binder, PreSaleActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
