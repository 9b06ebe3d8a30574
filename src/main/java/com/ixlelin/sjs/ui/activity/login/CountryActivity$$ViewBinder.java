/*
 * Connects CountryActivity's three annotated fields to views found in the inflated layout, and
 * makes taps on the back area call its no-argument onClick. unbind sets the same three fields back
 * to null. findRequiredView fails when an id is absent, so the layout must contain all three.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;

public class CountryActivity$$ViewBinder<T extends CountryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.route_mude_text, "field 'routeMudeText'");
    target.routeMudeText = finder.castView(view, R.id.route_mude_text, "field 'routeMudeText'");
    view = finder.findRequiredView(source, R.id.city_listview, "field 'cityListview'");
    target.cityListview = finder.castView(view, R.id.city_listview, "field 'cityListview'");
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The debouncing listener ignores a repeat tap that arrives too soon after the last one, so a
    // quick double tap on the back area runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.routeMudeText = null;
    target.cityListview = null;
    target.llBackimg = null;
  }
}
