/*
 * Wires the two views that MainActivity marks with @Bind: bind finds each required view by id in
 * the source, casts it to the field's type and stores it on the target.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

public class MainActivity$$ViewBinder<T extends com.ixlelin.sjs.ui.activity.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_viewpager, "field 'main_viewPager'");
    target.main_viewPager = finder.castView(view, R.id.main_viewpager, "field 'main_viewPager'");
    view = finder.findRequiredView(source, R.id.main_rgp, "field 'rgp'");
    target.rgp = finder.castView(view, R.id.main_rgp, "field 'rgp'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields lets the activity drop its view references once unbound.
    target.main_viewPager = null;
    target.rgp = null;
  }
}
