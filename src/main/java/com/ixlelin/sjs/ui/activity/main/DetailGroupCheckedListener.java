/*
 * Keeps the pager in step with the radio tabs, using each tab's child position as the page index.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.widget.RadioGroup;

/** A tab of the lower pager's radio group shows its page. */
class DetailGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final DetailsActivity activity;

    DetailGroupCheckedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id that is not a direct child of the group gives index -1, and the page stays
        // as it is.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index >= 0) {
            activity.idViewpager.setCurrentItem(index);
        }
    }
}
