/*
 * Wires the details screen's widgets into DetailsActivity's fields and routes nine clickable ids
 * to its onClick. bind looks up each id in the given source and fails at once when an id is
 * missing or its view is not of the field's type. unbind drops every field reference in the same
 * order. The screen's helper listeners and subscribers read these fields directly, so a field
 * renamed or removed here must also change there.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;

/**
 * Binds the 71 views of the details screen (each required, cast to its field's type). The nine
 * clickable ids share one debounced listener that hands the view to onClick(View).
 */
public class DetailsActivity$$ViewBinder<T extends DetailsActivity> implements ViewBinder<T> {
  /**
   * finder resolves ids within source; target is the screen whose fields are filled.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Each assignment goes through view(), so the field's declared type decides the cast; changing
    // a field type in DetailsActivity needs a matching view in the layout, or binding throws.
    target.tvNewPrice = view(finder, source, R.id.tv_new_price, "field 'tvNewPrice'");
    target.tvTopNewPrice = view(finder, source, R.id.tv_top_new_price, "field 'tvTopNewPrice'");
    target.tvTopUpnumPrice = view(finder, source, R.id.tv_top_upnum_price, "field 'tvTopUpnumPrice'");
    target.tvTopUpradioPrice = view(finder, source, R.id.tv_top_upradio_price, "field 'tvTopUpradioPrice'");
    // The buy, sell and trade list ids are required, so each must exist in the layout even when
    // its list has nothing to show.
    target.detailsBuyList = view(finder, source, R.id.details_buy_list, "field 'detailsBuyList'");
    target.detailsSellList = view(finder, source, R.id.details_sell_list, "field 'detailsSellList'");
    target.detailsTradeList = view(finder, source, R.id.details_trade_list, "field 'detailsTradeList'");
    target.detailsTv = view(finder, source, R.id.details_tv, "field 'detailsTv'");
    // group and topGroup come from their own ids and are separate from detailGroup, the tab group
    // that the pager listeners use.
    target.group = view(finder, source, R.id.group, "field 'group'");
    target.topGroup = view(finder, source, R.id.top_group, "field 'topGroup'");
    target.llKline = view(finder, source, R.id.ll_kline, "field 'llKline'");
    target.llMinuteline = view(finder, source, R.id.ll_minuteline, "field 'llMinuteline'");
    target.llChart = view(finder, source, R.id.ll_chart, "field 'llChart'");
    target.llDetailTrade = view(finder, source, R.id.ll_detail_trade, "field 'llDetailTrade'");
    target.detailKchart = view(finder, source, R.id.detail_Kchart, "field 'detailKchart'");
    target.detailKbar = view(finder, source, R.id.detail_Kbar, "field 'detailKbar'");
    target.detailKbar_num = view(finder, source, R.id.detail_Kbar_num, "field 'detailKbar_num'");
    // The field name and the id differ here: barChart is bound from detail_bar, so a search by
    // field name will not find the id.
    target.barChart = view(finder, source, R.id.detail_bar, "field 'barChart'");
    target.detailChart = view(finder, source, R.id.detail_chart, "field 'detailChart'");
    // clickOption comes from details_evaluate and detailMore from details_more; both ids also get
    // the shared click listener below, so each is both a field and a click source.
    target.clickOption = view(finder, source, R.id.details_evaluate, "field 'clickOption'");
    target.detailMore = view(finder, source, R.id.details_more, "field 'detailMore'");
    target.tvTodayPrice = view(finder, source, R.id.tv_today_price, "field 'tvTodayPrice'");
    target.tvHeightPrice = view(finder, source, R.id.tv_height_price, "field 'tvHeightPrice'");
    target.tvLowPrice = view(finder, source, R.id.tv_low_price, "field 'tvLowPrice'");
    target.detailsScrollview = view(finder, source, R.id.details_scrollview, "field 'detailsScrollview'");
    // idViewpager and detailGroup are shared by DetailGroupCheckedListener, which sets the page
    // from a checked tab, and DetailPageChangeListener, which checks the tab for a page.
    // DetailListSubscriber also relabels the group's first child.
    target.idViewpager = view(finder, source, R.id.id_viewpager, "field 'idViewpager'");
    target.detailGroup = view(finder, source, R.id.detail_group, "field 'detailGroup'");
    target.refreshView = view(finder, source, R.id.refresh_view, "field 'refreshView'");
    // llBackimg, rvLeft and rvRight are fields and click sources at once, like clickOption and
    // detailMore.
    target.llBackimg = view(finder, source, R.id.ll_backimg, "field 'llBackimg'");
    target.rvLeft = view(finder, source, R.id.rv_left, "field 'rvLeft'");
    target.rvRight = view(finder, source, R.id.rv_right, "field 'rvRight'");
    target.tvChangeNum = view(finder, source, R.id.tv_change_num, "field 'tvChangeNum'");
    target.tvAveragePrice = view(finder, source, R.id.tv_average_price, "field 'tvAveragePrice'");
    target.tvChangePrice = view(finder, source, R.id.tv_change_price, "field 'tvChangePrice'");
    target.tvPersonPrice = view(finder, source, R.id.tv_person_price, "field 'tvPersonPrice'");
    target.tvLiutongTime = view(finder, source, R.id.tv_liutong_time, "field 'tvLiutongTime'");
    target.tvTradeNum = view(finder, source, R.id.tv_trade_num, "field 'tvTradeNum'");
    // First popup: popTime and the eight popLl rows are the nine views that
    // KChartValueSelectedListener.showFirstPopup shows or hides together; the tvPop fields below
    // are bound separately and are not toggled there.
    target.popLlOpen = view(finder, source, R.id.pop_ll_open, "field 'popLlOpen'");
    target.popLlYclose = view(finder, source, R.id.pop_ll_yclose, "field 'popLlYclose'");
    target.popLlHigh = view(finder, source, R.id.pop_ll_high, "field 'popLlHigh'");
    target.popLlLow = view(finder, source, R.id.pop_ll_low, "field 'popLlLow'");
    target.popLlUplownum = view(finder, source, R.id.pop_ll_uplownum, "field 'popLlUplownum'");
    target.popLlUplowradio = view(finder, source, R.id.pop_ll_uplowradio, "field 'popLlUplowradio'");
    target.popLlTradenum = view(finder, source, R.id.pop_ll_tradenum, "field 'popLlTradenum'");
    target.popLlTradetotal = view(finder, source, R.id.pop_ll_tradetotal, "field 'popLlTradetotal'");
    target.tvPopOpen = view(finder, source, R.id.tv_pop_open, "field 'tvPopOpen'");
    target.tvPopYclose = view(finder, source, R.id.tv_pop_yclose, "field 'tvPopYclose'");
    target.tvPopHigh = view(finder, source, R.id.tv_pop_high, "field 'tvPopHigh'");
    target.tvPopLow = view(finder, source, R.id.tv_pop_low, "field 'tvPopLow'");
    target.tvPopUplownum = view(finder, source, R.id.tv_pop_uplownum, "field 'tvPopUplownum'");
    target.tvPopUplowradio = view(finder, source, R.id.tv_pop_uplowradio, "field 'tvPopUplowradio'");
    target.tvPopTradenum = view(finder, source, R.id.tv_pop_tradenum, "field 'tvPopTradenum'");
    target.tvPopTradetotal = view(finder, source, R.id.tv_pop_tradetotal, "field 'tvPopTradetotal'");
    target.popTime = view(finder, source, R.id.pop_time, "field 'popTime'");
    // Second popup, the same set with suffix 1. These are the nine views
    // KBarValueSelectedListener.showSecondPopup toggles, shared by the count bars through its
    // subclasses.
    target.popLlOpen1 = view(finder, source, R.id.pop_ll_open1, "field 'popLlOpen1'");
    target.popLlYclose1 = view(finder, source, R.id.pop_ll_yclose1, "field 'popLlYclose1'");
    target.popLlHigh1 = view(finder, source, R.id.pop_ll_high1, "field 'popLlHigh1'");
    target.popLlLow1 = view(finder, source, R.id.pop_ll_low1, "field 'popLlLow1'");
    target.popLlUplownum1 = view(finder, source, R.id.pop_ll_uplownum1, "field 'popLlUplownum1'");
    target.popLlUplowradio1 = view(finder, source, R.id.pop_ll_uplowradio1, "field 'popLlUplowradio1'");
    target.popLlTradenum1 = view(finder, source, R.id.pop_ll_tradenum1, "field 'popLlTradenum1'");
    target.popLlTradetotal1 = view(finder, source, R.id.pop_ll_tradetotal1, "field 'popLlTradetotal1'");
    target.tvPopOpen1 = view(finder, source, R.id.tv_pop_open1, "field 'tvPopOpen1'");
    target.tvPopYclose1 = view(finder, source, R.id.tv_pop_yclose1, "field 'tvPopYclose1'");
    target.tvPopHigh1 = view(finder, source, R.id.tv_pop_high1, "field 'tvPopHigh1'");
    target.tvPopLow1 = view(finder, source, R.id.tv_pop_low1, "field 'tvPopLow1'");
    target.tvPopUplownum1 = view(finder, source, R.id.tv_pop_uplownum1, "field 'tvPopUplownum1'");
    target.tvPopUplowradio1 = view(finder, source, R.id.tv_pop_uplowradio1, "field 'tvPopUplowradio1'");
    target.tvPopTradenum1 = view(finder, source, R.id.tv_pop_tradenum1, "field 'tvPopTradenum1'");
    target.tvPopTradetotal1 = view(finder, source, R.id.tv_pop_tradetotal1, "field 'tvPopTradetotal1'");
    target.popTime1 = view(finder, source, R.id.pop_time1, "field 'popTime1'");
    // One listener instance serves all nine ids. ButterKnife's DebouncingOnClickListener ignores
    // further clicks until its re-enable posted to the main thread has run, so a double tap runs
    // onClick once. That flag is shared by all debounced listeners, so a tap on another button in
    // the same frame is dropped too.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // details_buy_tv, details_booking, details_sell_tv and ll_refresh have no field and are looked
    // up only to attach the listener, yet they are still required, so a layout without them fails
    // to bind.
    finder.<View>findRequiredView(source, R.id.details_buy_tv, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.details_booking, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.details_more, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.details_sell_tv, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.ll_backimg, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.details_evaluate, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.ll_refresh, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.rv_left, "method 'onClick'").setOnClickListener(click);
    finder.<View>findRequiredView(source, R.id.rv_right, "method 'onClick'").setOnClickListener(click);
  }

  /**
   * findRequiredView throws, naming who, when the id is absent. castView then casts to V, inferred
   * from the field being assigned, and throws naming who when the view has another type.
   */
  private static <V> V view(Finder finder, Object source, int id, String who) {
    return finder.castView(finder.findRequiredView(source, id, who), id, who);
  }

  /**
   * Only field references are cleared; the click listeners set in bind stay on their views and
   * still call target.onClick.
   */
  @Override public void unbind(T target) {
    // The order matches bind, so a field added there needs its null here too.
    target.tvNewPrice = null;
    target.tvTopNewPrice = null;
    target.tvTopUpnumPrice = null;
    target.tvTopUpradioPrice = null;
    target.detailsBuyList = null;
    target.detailsSellList = null;
    target.detailsTradeList = null;
    target.detailsTv = null;
    target.group = null;
    target.topGroup = null;
    target.llKline = null;
    target.llMinuteline = null;
    target.llChart = null;
    target.llDetailTrade = null;
    target.detailKchart = null;
    target.detailKbar = null;
    target.detailKbar_num = null;
    target.barChart = null;
    target.detailChart = null;
    target.clickOption = null;
    target.detailMore = null;
    target.tvTodayPrice = null;
    target.tvHeightPrice = null;
    target.tvLowPrice = null;
    target.detailsScrollview = null;
    target.idViewpager = null;
    target.detailGroup = null;
    target.refreshView = null;
    target.llBackimg = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.tvChangeNum = null;
    target.tvAveragePrice = null;
    target.tvChangePrice = null;
    target.tvPersonPrice = null;
    target.tvLiutongTime = null;
    target.tvTradeNum = null;
    // Once these are null, showFirstPopup and showSecondPopup would meet null views, so they may
    // only run while the screen is bound.
    target.popLlOpen = null;
    target.popLlYclose = null;
    target.popLlHigh = null;
    target.popLlLow = null;
    target.popLlUplownum = null;
    target.popLlUplowradio = null;
    target.popLlTradenum = null;
    target.popLlTradetotal = null;
    target.tvPopOpen = null;
    target.tvPopYclose = null;
    target.tvPopHigh = null;
    target.tvPopLow = null;
    target.tvPopUplownum = null;
    target.tvPopUplowradio = null;
    target.tvPopTradenum = null;
    target.tvPopTradetotal = null;
    target.popTime = null;
    target.popLlOpen1 = null;
    target.popLlYclose1 = null;
    target.popLlHigh1 = null;
    target.popLlLow1 = null;
    target.popLlUplownum1 = null;
    target.popLlUplowradio1 = null;
    target.popLlTradenum1 = null;
    target.popLlTradetotal1 = null;
    target.tvPopOpen1 = null;
    target.tvPopYclose1 = null;
    target.tvPopHigh1 = null;
    target.tvPopLow1 = null;
    target.tvPopUplownum1 = null;
    target.tvPopUplowradio1 = null;
    target.tvPopTradenum1 = null;
    target.tvPopTradetotal1 = null;
    // The four click-only ids never had fields, so nothing else needs clearing.
    target.popTime1 = null;
  }
}
