/*
 * Listener created by PreOrderPayActivity$$ViewBinder for the plus view; for tv_add, onViewClicked
 * raises the amount box by one whole second.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The plus key (tv_add) of PreOrderPayActivity: forwards the click to onViewClicked; the
 * debouncing base ignores rapid repeat taps.
 */
class PreOrderPayPlusClickListener extends DebouncingOnClickListener {
  final PreOrderPayActivity$$ViewBinder binder;
  final PreOrderPayActivity activity;

  PreOrderPayPlusClickListener(PreOrderPayActivity$$ViewBinder binder, PreOrderPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on so onViewClicked can switch on its id.
    activity.onViewClicked(view);
  }
}
