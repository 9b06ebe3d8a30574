/*
 * Connects InformationFragment's layout to its fields and its click handler when ButterKnife binds
 * the fragment. bind looks up each id in source through the Finder and stores the view in the
 * matching field. It also gives the six clickable views one listener each, and all six end in
 * onViewClicked, where the view id picks the action. unbind nulls the same fields so the fragment
 * lets go of its views. The @Bind fields and @OnClick ids in InformationFragment must list the
 * same ids as the lines here.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

/**
 * Binds the home page's views; the six clickable ones go to onViewClicked through
 * one Information...ClickListener each (notify, contact, search and the three "more" links).
 */
public class InformationFragment$$ViewBinder<T extends InformationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception quoting the third argument when the id is absent or
   * the view has the wrong type. Every id here must therefore exist in fragment_information with
   * the type of its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // notifyImage is both a field and a click target. The view is kept in view first, cast for the
    // field, and then given its listener.
    view = finder.findRequiredView(source, R.id.notify_image, "field 'notifyImage' and method 'onViewClicked'");
    target.notifyImage = finder.castView(view, R.id.notify_image, "field 'notifyImage'");
    view.setOnClickListener(new InformationNotifyClickListener(this, target));
    // main_contact, main_search and the three more links are not fields: only their listeners are
    // set, so the description names just the method.
    view = finder.findRequiredView(source, R.id.main_contact, "method 'onViewClicked'");
    view.setOnClickListener(new InformationContactClickListener(this, target));
    view = finder.findRequiredView(source, R.id.main_search, "method 'onViewClicked'");
    view.setOnClickListener(new InformationSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pre_more, "method 'onViewClicked'");
    view.setOnClickListener(new InformationPreMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.buy_time_more, "method 'onViewClicked'");
    view.setOnClickListener(new InformationBuyTimeMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.potential_more, "method 'onViewClicked'");
    // Each listener gets this binder and the fragment; only the fragment's onViewClicked decides
    // the action, from the view id.
    view.setOnClickListener(new InformationPotentialMoreClickListener(this, target));
    // From here on the views are fields only; each line pairs with one null in unbind.
    target.headLabel = finder.findRequiredView(source, R.id.head_label, "field 'headLabel'");
    target.mainView = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainScrollview = finder.findRequiredView(source, R.id.main_scrollview, "field 'mainScrollview'");
    target.banner = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.videoView = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoPlay = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.closeVideo = finder.findRequiredView(source, R.id.close_video, "field 'closeVideo'");
    target.lineImage = finder.findRequiredView(source, R.id.line_image, "field 'lineImage'");
    target.main_notice_linear = finder.findRequiredView(source, R.id.main_notice_linear, "field 'main_notice_linear'");
    target.marqueeView = finder.findRequiredView(source, R.id.marquee_view, "field 'marqueeView'");
    target.prebuyLinear = finder.findRequiredView(source, R.id.prebuy_linear, "field 'prebuyLinear'");
    target.preInfo = finder.findRequiredView(source, R.id.pre_info, "field 'preInfo'");
    target.preName = finder.findRequiredView(source, R.id.pre_name, "field 'preName'");
    target.preAword = finder.findRequiredView(source, R.id.pre_aword, "field 'preAword'");
    target.timeView = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.prestatus = finder.findRequiredView(source, R.id.prestatus, "field 'prestatus'");
    target.giftImage = finder.findRequiredView(source, R.id.gift_image, "field 'giftImage'");
    target.buyTimeDoWhatlinear = finder.findRequiredView(source, R.id.buy_time_do_whatlinear, "field 'buyTimeDoWhatlinear'");
    target.buyTimeContainer = finder.findRequiredView(source, R.id.buy_time_container, "field 'buyTimeContainer'");
    target.potentialLinear = finder.findRequiredView(source, R.id.potential_linear, "field 'potentialLinear'");
    target.potentialContainer = finder.findRequiredView(source, R.id.potential_container, "field 'potentialContainer'");
    target.bookingLinear = finder.findRequiredView(source, R.id.booking_linear, "field 'bookingLinear'");
    target.bookingContainer = finder.findRequiredView(source, R.id.booking_container, "field 'bookingContainer'");
    target.shouyiGroup = finder.findRequiredView(source, R.id.shouyi_group, "field 'shouyiGroup'");
    target.earningsTitle1 = finder.findRequiredView(source, R.id.earnings_title1, "field 'earningsTitle1'");
    target.earningsTitle2 = finder.findRequiredView(source, R.id.earnings_title2, "field 'earningsTitle2'");
    target.earningsTitle3 = finder.findRequiredView(source, R.id.earnings_title3, "field 'earningsTitle3'");
    target.earningsList1 = finder.findRequiredView(source, R.id.earnings_list1, "field 'earningsList1'");
    target.earningsList2 = finder.findRequiredView(source, R.id.earnings_list2, "field 'earningsList2'");
    target.earningsList3 = finder.findRequiredView(source, R.id.earnings_list3, "field 'earningsList3'");
    target.preGroup = finder.findRequiredView(source, R.id.pre_group, "field 'preGroup'");
    target.idViewpager = finder.findRequiredView(source, R.id.id_viewpager, "field 'idViewpager'");
    target.infoList = finder.findRequiredView(source, R.id.info_list, "field 'infoList'");
  }

  /**
   * Clears exactly the fields bind assigned, so the fragment keeps no view references. The click
   * targets without fields need no clearing, and the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.notifyImage = null;
    target.headLabel = null;
    target.mainView = null;
    target.mainScrollview = null;
    target.banner = null;
    target.videoView = null;
    target.videoPlay = null;
    target.closeVideo = null;
    target.lineImage = null;
    target.main_notice_linear = null;
    target.marqueeView = null;
    target.prebuyLinear = null;
    target.preInfo = null;
    target.preName = null;
    target.preAword = null;
    target.timeView = null;
    target.prestatus = null;
    target.giftImage = null;
    target.buyTimeDoWhatlinear = null;
    target.buyTimeContainer = null;
    target.potentialLinear = null;
    target.potentialContainer = null;
    target.bookingLinear = null;
    target.bookingContainer = null;
    target.shouyiGroup = null;
    target.earningsTitle1 = null;
    target.earningsTitle2 = null;
    target.earningsTitle3 = null;
    target.earningsList1 = null;
    target.earningsList2 = null;
    target.earningsList3 = null;
    target.preGroup = null;
    target.idViewpager = null;
    target.infoList = null;
  }
}
