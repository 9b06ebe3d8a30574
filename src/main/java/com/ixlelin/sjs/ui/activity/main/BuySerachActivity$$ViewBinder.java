/*
 * Attaches BuySerachActivity's five annotated fields to views in its layout. Both the back area
 * and the clear icon are wired to the same onClick(View), which tells them apart by view id. The
 * list, the status view and the search box are bound without listeners. unbind nulls all five
 * fields, after which the activity must not touch them.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;

public class BuySerachActivity$$ViewBinder<T extends BuySerachActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view is passed through, so the shared handler can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onClick'");
    target.clearImage = finder.castView(view, R.id.clear_image, "field 'clearImage'");
    // Same handler as the back area; only the view id passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView fails if any of these ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'");
    target.commonstatusview = finder.castView(view, R.id.commonstatusview, "field 'commonstatusview'");
    view = finder.findRequiredView(source, R.id.buyserach_ed, "field 'buyserachEd'");
    target.buyserachEd = finder.castView(view, R.id.buyserach_ed, "field 'buyserachEd'");
  }

  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.clearImage = null;
    target.contentView = null;
    target.commonstatusview = null;
    target.buyserachEd = null;
  }
}
