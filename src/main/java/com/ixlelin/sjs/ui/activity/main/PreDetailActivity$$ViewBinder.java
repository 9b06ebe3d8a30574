/*
 * Binds sixteen annotated fields of PreDetailActivity to views in its layout: the header row, the
 * profile text views, a banner and a countdown widget. The back area and the share area both call
 * the same onClick(View), which separates them by view id. unbind sets every one of the sixteen
 * fields back to null. findRequiredView fails when an id is absent, and castView converts each
 * found view to the field's declared type, so the layout must match both the ids and the types.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ixlelin.sjs.R;

public class PreDetailActivity$$ViewBinder<T extends PreDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_backimg, "field 'llBackimg' and method 'onClick'");
    target.llBackimg = finder.castView(view, R.id.ll_backimg, "field 'llBackimg'");
    // The debouncing listener skips a repeat tap that arrives too soon, so one quick double tap
    // cannot close the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_code, "field 'nameCode'");
    target.nameCode = finder.castView(view, R.id.name_code, "field 'nameCode'");
    // The share area uses the same handler, and the activity chooses the action by the id of the
    // view passed in.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView converts the view to the field's type here: Banner for banner, and further on
    // SecondDownTimerView for timeView.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // The profile text views are bound without listeners.
    view = finder.findRequiredView(source, R.id.user_worth, "field 'userWorth'");
    target.userWorth = finder.castView(view, R.id.user_worth, "field 'userWorth'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_contury, "field 'userContury'");
    target.userContury = finder.castView(view, R.id.user_contury, "field 'userContury'");
    view = finder.findRequiredView(source, R.id.user_nation, "field 'userNation'");
    target.userNation = finder.castView(view, R.id.user_nation, "field 'userNation'");
    view = finder.findRequiredView(source, R.id.user_dateofbirth, "field 'userDateofbirth'");
    target.userDateofbirth = finder.castView(view, R.id.user_dateofbirth, "field 'userDateofbirth'");
    view = finder.findRequiredView(source, R.id.user_work, "field 'userWork'");
    target.userWork = finder.castView(view, R.id.user_work, "field 'userWork'");
    view = finder.findRequiredView(source, R.id.user_graduate, "field 'userGraduate'");
    target.userGraduate = finder.castView(view, R.id.user_graduate, "field 'userGraduate'");
    view = finder.findRequiredView(source, R.id.user_achievement, "field 'userAchievement'");
    target.userAchievement = finder.castView(view, R.id.user_achievement, "field 'userAchievement'");
    view = finder.findRequiredView(source, R.id.user_about, "field 'userAbout'");
    target.userAbout = finder.castView(view, R.id.user_about, "field 'userAbout'");
    view = finder.findRequiredView(source, R.id.user_performance, "field 'userPerformance'");
    target.userPerformance = finder.castView(view, R.id.user_performance, "field 'userPerformance'");
    // The countdown view and its label are bound like the others, without listeners.
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
  }

  /**
   * Clears the same sixteen fields that bind set, so nothing keeps the views alive through the
   * activity once bindings are released.
   */
  @Override public void unbind(T target) {
    target.llBackimg = null;
    target.nameCode = null;
    target.llShare = null;
    target.banner = null;
    target.userWorth = null;
    target.userName = null;
    target.userContury = null;
    target.userNation = null;
    target.userDateofbirth = null;
    target.userWork = null;
    target.userGraduate = null;
    target.userAchievement = null;
    target.userAbout = null;
    target.userPerformance = null;
    target.timeView = null;
    target.timeText = null;
  }
}
