/*
 * Connects each view of the sell-confirmation layout to its matching field on the activity and
 * sends clicks to the activity's handlers. bind looks up each view by id in the source, casts it
 * to the field's type and assigns it. Four of the views (buyConfim, llBackimg, forgetPassword and
 * payBackimg) also get a click listener that calls back into the target. unbind sets the same
 * fourteen fields back to null, so the activity's view fields are usable only between bind and
 * unbind.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.widget.keyboard.Keyboard;
import com.ixlelin.sjs.widget.keyboard.PayEditText;

public class ConfimSellActivity$$ViewBinder<T extends ConfimSellActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to assign
    // its field and, where needed, attach a listener.
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    // The description names both the field and the method because this view fills a field and also
    // carries a click listener.
    view = finder.findRequiredView(source, R.id.buy_confim, "field 'buyConfim' and method 'onClick'");
    target.buyConfim = finder.castView(view, R.id.buy_confim, "field 'buyConfim'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on confirm does
    // not run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passing the clicked view lets the activity's onClick(View) switch on its id to tell
          // confirm, back and forgot-password apart.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.person_money, "field 'personMoney'");
    target.personMoney = finder.castView(view, R.id.person_money, "field 'personMoney'");
    view = finder.findRequiredView(source, R.id.confirm_ll, "field 'confirmLl'");
    target.confirmLl = finder.castView(view, R.id.confirm_ll, "field 'confirmLl'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_ll, "field 'payLl'");
    target.payLl = finder.castView(view, R.id.pay_ll, "field 'payLl'");
    view = finder.findRequiredView(source, R.id.pay_backimg, "field 'payBackimg' and method 'onClick'");
    target.payBackimg = finder.castView(view, R.id.pay_backimg, "field 'payBackimg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The pay-panel back button calls the no-argument onClick overload, which switches back
          // to the confirm panel instead of running the id switch.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.charge, "field 'charge'");
    target.charge = finder.castView(view, R.id.charge, "field 'charge'");
    view = finder.findRequiredView(source, R.id.PayEditText_pay, "field 'payEditText'");
    target.payEditText = finder.castView(view, R.id.PayEditText_pay, "field 'payEditText'");
    view = finder.findRequiredView(source, R.id.Keyboard_pay, "field 'keyboard'");
    target.keyboard = finder.castView(view, R.id.Keyboard_pay, "field 'keyboard'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners attached in bind stay on the views.
    target.name = null;
    target.price = null;
    target.time = null;
    target.totalPrice = null;
    target.buyConfim = null;
    target.llBackimg = null;
    target.personMoney = null;
    target.confirmLl = null;
    target.forgetPassword = null;
    target.payLl = null;
    target.payBackimg = null;
    target.charge = null;
    target.payEditText = null;
    target.keyboard = null;
  }
}
