/*
 * Connects AccountActivity's fields to its layout. The back button is bound and given a
 * DebouncingOnClickListener that calls the no-argument onClick. The three total TextViews are
 * found as required views and stored. unbind sets all four fields back to null. Each lookup fails
 * with the quoted field description if the layout lacks that id.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target's onClick takes no parameter, so the clicked view is dropped here, unlike the
        // About screen's handler.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'");
    target.tvTotalWithdraw = finder.castView(view, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'");
    view = finder.findRequiredView(source, R.id.tv_total_recharge, "field 'tvTotalRecharge'");
    target.tvTotalRecharge = finder.castView(view, R.id.tv_total_recharge, "field 'tvTotalRecharge'");
    view = finder.findRequiredView(source, R.id.tv_total_income, "field 'tvTotalIncome'");
    target.tvTotalIncome = finder.castView(view, R.id.tv_total_income, "field 'tvTotalIncome'");
  }

  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.tvTotalWithdraw = null;
    target.tvTotalRecharge = null;
    target.tvTotalIncome = null;
  }
}
