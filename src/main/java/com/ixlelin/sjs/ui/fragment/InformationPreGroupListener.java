/*
 * Keeps InformationFragment's pager in step with its preGroup radio buttons: on every check change
 * it scans the buttons and, for the checked one, jumps the pager without animation, logs one
 * analytics event and reloads that page's fragment.
 */
package com.ixlelin.sjs.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.fragment.price.hot.BuyAndSellFragment;
import com.ixlelin.sjs.ui.fragment.price.hot.ChangeFragment;
import com.ixlelin.sjs.ui.fragment.price.hot.PersonValueFragment;

/**
 * InformationFragment 中 preGroup 的切换监听：切换页面并刷新选中的页面
 */
class InformationPreGroupListener implements RadioGroup.OnCheckedChangeListener {
    final InformationFragment fragment;

    InformationPreGroupListener(InformationFragment fragment) {

        this.fragment=fragment;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int count = fragment.preGroup.getChildCount();
        // The checked button's child index is used directly as the page index, so button order in
        // preGroup must match page order in pagerAdapter; the loop does not stop at the first
        // match.
        for (int i = 0; i < count; i++) {
            RadioButton rb = (RadioButton) fragment.preGroup.getChildAt(i);
            if (rb.isChecked()) {
                fragment.idViewpager.setCurrentItem(i, false);
                if (i == 0) {
                    Analytics.onEvent(fragment.getContext(), "MainMaiMai");
                    // Each index is cast to a fixed type (0 BuyAndSellFragment, 1 ChangeFragment,
                    // 2 PersonValueFragment), so a page of another type at that index throws
                    // ClassCastException; a null page skips only the refresh, not the event.
                    if (fragment.pagerAdapter.getItem(0) != null)
                        ((BuyAndSellFragment) fragment.pagerAdapter.getItem(0)).refreshData();
                }
                if (i == 1) {
                    Analytics.onEvent(fragment.getContext(), "MainChange");
                    if (fragment.pagerAdapter.getItem(1) != null)
                        ((ChangeFragment) fragment.pagerAdapter.getItem(1)).refreshData();
                }
                if (i == 2) {
                    Analytics.onEvent(fragment.getContext(), "MainValue");
                    if (fragment.pagerAdapter.getItem(2) != null)
                        ((PersonValueFragment) fragment.pagerAdapter.getItem(2)).refreshData();
                }
            }
        }

    }
}
