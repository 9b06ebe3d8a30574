/*
 * ButterKnife binder for PreOrderPayActivity: bind fills seven view fields by id and gives
 * confirm, back, minus and plus each their own debouncing listener class, all described as calling
 * onViewClicked, which dispatches on the view id; unbind clears the fields. A missing id throws
 * with the quoted description.
 */
package com.ixlelin.sjs.ui.activity.main.presale;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlelin.sjs.R;

public class PreOrderPayActivity$$ViewBinder<T extends PreOrderPayActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // The price view goes into priceText because the activity's price field holds the price
    // string.
    view = finder.findRequiredView(source, R.id.price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.no_enought, "field 'noEnought'");
    target.noEnought = finder.castView(view, R.id.no_enought, "field 'noEnought'");
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onViewClicked'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    // Each listener receives the binder and the target; dispatch on view id happens in the
    // activity's onViewClicked, so the ids here must match its cases.
    view.setOnClickListener(new PreOrderPayConfirmClickListener(this, target));
    // The back, minus and plus views are found only for their listeners and are not stored in any
    // field.
    view = finder.findRequiredView(source, R.id.ll_backimg, "method 'onViewClicked'");
    view.setOnClickListener(new PreOrderPayBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    view.setOnClickListener(new PreOrderPayMinusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view.setOnClickListener(new PreOrderPayPlusClickListener(this, target));
  }

  /**
   * Only the fields set in bind are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.head = null;
    target.priceText = null;
    target.etAmount = null;
    target.total = null;
    target.noEnought = null;
    target.buyConfim = null;
  }
}
