/*
 * Keeps InformationFragment's page indicator in step with its ViewPager. When a page is selected,
 * the radio button at the same index in preGroup is checked, so preGroup needs one RadioButton
 * child per page, in page order.
 */
package com.ixlelin.sjs.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class InformationPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final InformationFragment infoFragment;

    InformationPageChangeListener(InformationFragment infoFragment) {
        this.infoFragment = infoFragment;
    }

    @Override
    public void onPageSelected(int position) {
        RadioButton radioButton = (RadioButton) infoFragment.preGroup.getChildAt(position);
        radioButton.setChecked(true);
    }
}
