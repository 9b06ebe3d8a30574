/*
 * Switches the earnings ranking shown in InformationFragment when a shouyiGroup button is checked,
 * re-rendering from lists the fragment already holds instead of fetching new data.
 */
package com.ixlelin.sjs.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * InformationFragment 处理收益榜的点击监听器
 */

class InformationShouyiGroupListener implements RadioGroup.OnCheckedChangeListener {
    final InformationFragment fragment;

    InformationShouyiGroupListener(InformationFragment fragment) {
        this.fragment=fragment;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < fragment.shouyiGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) fragment.shouyiGroup.getChildAt(i);
            if (rb.isChecked()) {
                // Child 0 renders earningsTopList and child 1 earningsTopMonthList; a checked
                // button at any other index changes nothing.
                if (i == 0) {
                    fragment.showEarningsTop(fragment.earningsTopList);
                }
                if (i == 1) {
                    fragment.showEarningsTopMonth(fragment.earningsTopMonthList);

                }
            }
        }
    }
}
