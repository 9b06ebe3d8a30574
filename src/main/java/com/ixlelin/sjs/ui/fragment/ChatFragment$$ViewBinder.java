/*
 * Binds ChatFragment's three layout views by id through the ButterKnife finder, which fails on a
 * missing required view, and unbind clears the same three fields so the fragment stops holding
 * view references.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.main_view, "field 'mainView'");
    view = finder.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // fakeStatusBar is declared as a plain View, so the found view is assigned without a cast.
    target.fakeStatusBar = view;
  }

  @Override public void unbind(T target) {
    target.contentView = null;
    target.mainView = null;
    target.fakeStatusBar = null;
  }
}
