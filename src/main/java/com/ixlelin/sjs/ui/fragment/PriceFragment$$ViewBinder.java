/*
 * Binds PriceFragment's views from its layout. bind looks up each required view by id, casts it to
 * the field type and assigns it, and it also routes search button clicks to the fragment's
 * onClick. unbind sets the same four fields to null, so the fragment must not touch them after
 * that.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;

public class PriceFragment$$ViewBinder<T extends PriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.price_serach, "field 'priceSerach' and method 'onClick'");
    target.priceSerach = finder.castView(view, R.id.price_serach, "field 'priceSerach'");
    // The debouncing listener drops clicks that come too soon after a previous one, so a double
    // tap does not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
    // fakeStatusBar is a plain View, so no cast is needed.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.priceSerach = null;
    target.idViewpager = null;
    target.fakeStatusBar = null;
    target.tabs = null;
  }
}
