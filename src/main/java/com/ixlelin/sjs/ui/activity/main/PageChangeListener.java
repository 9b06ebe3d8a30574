/*
 * Pager listener for MainActivity that checks the radio at the selected page's index in rgp; it
 * pairs with TabCheckedListener, which moves the pager when a radio is checked.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

/** Keeps the tab radios in step with the main pager: the shown page checks its radio. */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * rgp must have a RadioButton child at every page index, otherwise the cast fails or the child
     * is null.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) activity.rgp.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
