/*
 * Moves MainActivity's main_viewPager to the checked radio's child index; with PageChangeListener
 * it keeps tabs and pages in step.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.widget.RadioGroup;

/** A checked tab radio shows its page (the radio's index in the group), without animation. */
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.main_viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
    }
}
