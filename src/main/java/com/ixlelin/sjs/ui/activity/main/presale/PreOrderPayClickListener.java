package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks to PreOrderPayActivity.onViewClicked; the debouncing base ignores rapid repeat
 * taps.
 */
class PreOrderPayClickListener extends DebouncingOnClickListener {
  final PreOrderPayActivity$$ViewBinder binder;
  final PreOrderPayActivity activity;

  PreOrderPayClickListener(PreOrderPayActivity$$ViewBinder binder, PreOrderPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
