/*
 * ButterKnife binder for PreSaleActivity: bind resolves nine required views by id into the
 * activity's fields, among them the banner, the video player, the countdown view and the
 * reservation list, and gives back, share, remind and buy each their own listener class; unbind
 * nulls those fields. Every listener is described as calling onViewClicked, which dispatches on
 * the view id, so the ids here must match the cases there. findRequiredView throws with the quoted
 * field or method description when the layout lacks an id.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlelin.sjs.R;

public class PreSaleActivity$$ViewBinder<T extends PreSaleActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    // Here the price view goes into the TextView field price, while PreOrderPayActivity keeps it
    // in priceText.
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.yishou, "field 'yishou'");
    target.yishou = finder.castView(view, R.id.yishou, "field 'yishou'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    // The countdown view is cast to the SecondDownTimerView type of the timeView field.
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.presale_list, "field 'presaleList'");
    target.presaleList = finder.castView(view, R.id.presale_list, "field 'presaleList'");
    // Click views are found only for their listeners and are not stored in any field.
    view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
    view.setOnClickListener(new PreSaleBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    view.setOnClickListener(new PreSaleShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_remind, "method 'onViewClicked'");
    view.setOnClickListener(new PreSaleRemindClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    view.setOnClickListener(new PreSaleBuyClickListener(this, target));
  }

  /**
   * Only the nine stored fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.banner = null;
    target.videoView = null;
    target.price = null;
    target.yishou = null;
    target.total = null;
    target.timeView = null;
    target.timeTxt = null;
    target.presaleList = null;
  }
}
