/*
 * Moves TradeFragment's pager, without animation, to the index of the first checked button in the
 * group and stops there; checkedId is not used, only child order.
 */
package com.ixlelin.sjs.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class TradeRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TradeFragment fragment;

    TradeRadioCheckListener(TradeFragment fragment) {

        this.fragment=fragment;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RadioButton rb = (RadioButton) group.getChildAt(i);
                if (rb.isChecked()) {
                    fragment.idViewpager.setCurrentItem(i, false);
                    break;
                }
            }

        }
}
