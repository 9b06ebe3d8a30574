/*
 * Toggles DetailsActivity between the llMinuteline and llKline containers by the checked radio's
 * child index.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.View;
import android.widget.RadioGroup;

/** The top tabs: the first shows the minute charts, the other the K-line charts. */
class TopGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final DetailsActivity activity;

    TopGroupCheckedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only index 0 shows minutes; any other child, or a cleared group (index -1), shows the
        // K-line container.
        boolean minute = group.indexOfChild(group.findViewById(checkedId)) == 0;
        activity.llMinuteline.setVisibility(minute ? View.VISIBLE : View.GONE);
        activity.llKline.setVisibility(minute ? View.GONE : View.VISIBLE);
    }
}
