/*
 * Attaches PreBuyFragment's six view fields to the layout through ButterKnife's Finder and hangs
 * click listeners on the ll_nowprice, ll_nowprice_sort and ll_ratio headers. The three headers
 * must exist, since findRequiredView is used, but no field keeps them; unbind clears only the six
 * fields.
 */
package com.ixlelin.sjs.ui.fragment.price;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

public class PreBuyFragment$$ViewBinder<T extends PreBuyFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.nowpriceIv = finder.castView(finder.findRequiredView(source, R.id.nowprice_iv, "field 'nowpriceIv'"), R.id.nowprice_iv, "field 'nowpriceIv'");
    target.situationIv = finder.castView(finder.findRequiredView(source, R.id.situation_iv, "field 'situationIv'"), R.id.situation_iv, "field 'situationIv'");
    target.priceListView = finder.castView(finder.findRequiredView(source, R.id.content_view, "field 'priceListView'"), R.id.content_view, "field 'priceListView'");
    target.commonstatusview = finder.castView(finder.findRequiredView(source, R.id.commonstatusview, "field 'commonstatusview'"), R.id.commonstatusview, "field 'commonstatusview'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    ((View)finder.findRequiredView(source, R.id.ll_nowprice, "method 'onClick'")).setOnClickListener(new PreBuyNowPriceListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_nowprice_sort, "method 'onClick'")).setOnClickListener(new PreBuySortListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_ratio, "method 'onClick'")).setOnClickListener(new PreBuyRatioListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Listeners set in bind remain on the views; only the fragment's references are dropped.
    target.nowpriceIv = null;
    target.situationIv = null;
    target.priceListView = null;
    target.commonstatusview = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
