/*
 * Chains guide steps in InformationFragment: when a guide is dismissed it scrolls the main scroll
 * view to the next target section and shows that section's guide 100 ms later.
 */
package com.ixlelin.sjs.ui.fragment;

import android.view.View;

import com.ixlelin.sjs.utils.AppUtils;
import com.ixlelin.sjs.widget.guideview.GuideBuilder;

class InformationVisibilityListener implements GuideBuilder.OnVisibilityChangedListener {
    final InformationFragment fragment;

    InformationVisibilityListener(InformationFragment fragment) {

        this.fragment=fragment;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
        // The prebuy section is the target whenever it is visible; otherwise the buy-time section
        // is used, and the guide is posted only after its smooth scroll has been started.
        if (fragment.prebuyLinear.getVisibility()==View.VISIBLE){
            fragment.mainScrollview.smoothScrollTo(0,fragment.prebuyLinear.getTop());
            AppUtils.runOnUIDelayed(new InformationPrebuyScrollRunnable(this),100);
        }else {
            fragment.mainScrollview.smoothScrollTo(0,fragment.buyTimeDoWhatlinear.getTop());
            AppUtils.runOnUIDelayed(new InformationBuyTimeScrollRunnable(this), 100);
        }

    }
}
