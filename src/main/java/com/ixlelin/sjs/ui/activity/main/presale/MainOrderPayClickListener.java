/*
 * Forwards a debounced click from a view bound on the order payment page to the activity's
 * onViewClicked; the binder reference is held but not read here.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainOrderPayClickListener extends DebouncingOnClickListener {
  final MainOrderPayActivity$$ViewBinder binder;
  final MainOrderPayActivity activity;

  MainOrderPayClickListener(MainOrderPayActivity$$ViewBinder binder, MainOrderPayActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
