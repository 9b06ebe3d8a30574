package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second click binding for PreOrderPayActivity; it also forwards to onViewClicked with debouncing.
 */
class PreOrderPayClickListener2 extends DebouncingOnClickListener {
  final PreOrderPayActivity$$ViewBinder binder;
  final PreOrderPayActivity activity;

  PreOrderPayClickListener2(PreOrderPayActivity$$ViewBinder binder, PreOrderPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
