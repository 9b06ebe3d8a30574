/*
 * Binds TradeFragment's pager, radio group and fake status bar by id in bind, and clears them in
 * unbind. No click handlers are wired here, so TradeFragment attaches its own listeners in
 * initListeners.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

public class TradeFragment$$ViewBinder<T extends TradeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.idViewpager = finder.castView(finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'"), R.id.id_viewpager, "field 'idViewpager'");
    target.group = finder.castView(finder.findRequiredView(source, R.id.group, "field 'group'"), R.id.group, "field 'group'");
    // fakeStatusBar is kept as a plain View, so it is assigned without a cast.
    target.fakeStatusBar = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
  }

  @Override public void unbind(T target) {
    target.idViewpager = null;
    target.group = null;
    target.fakeStatusBar = null;
  }
}
