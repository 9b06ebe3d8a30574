/*
 * Wires NetHotFragment's view fields to an inflated layout through ButterKnife's Finder and
 * attaches click listeners to the three header views. bind finds each id with findRequiredView,
 * which fails with the given description when the view is missing, and castView converts it to the
 * field's type. unbind later nulls the same ten fields that bind assigned.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

public class NetHotFragment$$ViewBinder<T extends NetHotFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each lookup is independent, so order does not matter, but a missing id stops binding at that
    // call and later fields stay unset.
    target.nowpriceIv = finder.castView(finder.findRequiredView(source, R.id.nowprice_iv, "field 'nowpriceIv'"), R.id.nowprice_iv, "field 'nowpriceIv'");
    // The view local is reused for each clickable header: the found view is stored in the field
    // and also given a listener built from this binder and the target.
    View view = finder.findRequiredView(source, R.id.ll_nowprice, "field 'llNowprice' and method 'onClick'");
    target.llNowprice = finder.castView(view, R.id.ll_nowprice, "field 'llNowprice'");
    view.setOnClickListener(new NetHotNowPriceListener(this, target));
    target.situationIv = finder.castView(finder.findRequiredView(source, R.id.situation_iv, "field 'situationIv'"), R.id.situation_iv, "field 'situationIv'");
    view = finder.findRequiredView(source, R.id.ll_ratio, "field 'llRatio' and method 'onClick'");
    target.llRatio = finder.castView(view, R.id.ll_ratio, "field 'llRatio'");
    view.setOnClickListener(new NetHotRatioListener(this, target));
    target.priceListView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'priceListView'"), R.id.content_view, "field 'priceListView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.ll_nowprice_sort, "field 'llNowpriceSort' and method 'onClick'");
    target.llNowpriceSort = finder.castView(view, R.id.ll_nowprice_sort, "field 'llNowpriceSort'");
    view.setOnClickListener(new NetHotSortListener(this, target));
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
  }

  @Override
  public void unbind(T target)
  {
    // Only the fragment's references are cleared; the listeners set in bind stay on the views.
    target.nowpriceIv = null;
    target.llNowprice = null;
    target.situationIv = null;
    target.llRatio = null;
    target.priceListView = null;
    target.commonstatusview = null;
    target.tv1 = null;
    target.tv2 = null;
    target.llNowpriceSort = null;
    target.tv3 = null;
  }
}
