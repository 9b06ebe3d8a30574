/*
 * The counterpart of DetailGroupCheckedListener: it checks the radio button at the selected page
 * position, so tabs and pages must share order and count.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

/** A page swiped to checks its tab in the lower pager's radio group. */
class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    private final DetailsActivity activity;

    DetailPageChangeListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * If the group's checked listener moves the pager in turn, it targets the page already shown,
     * so the two do not loop.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) activity.detailGroup.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
