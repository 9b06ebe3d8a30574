/*
 * When a guide is dismissed, scrolls the main scroll view to the buy-time section and, after a
 * short delay, shows the buy-time guide.
 */
package com.ixlelin.sjs.ui.fragment;

import com.ixlelin.sjs.utils.AppUtils;
import com.ixlelin.sjs.widget.guideview.GuideBuilder;

class ScrollToBuyTimeOnDismiss implements GuideBuilder.OnVisibilityChangedListener {
    final InformationFragment fragment;

    ScrollToBuyTimeOnDismiss(InformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismiss() {
        fragment.mainScrollview.smoothScrollTo(0, fragment.buyTimeDoWhatlinear.getTop());
        // The 100 ms delay keeps the next guide from appearing at the same instant the smooth
        // scroll begins.
        AppUtils.runOnUIDelayed(new ScrollDismissRunnable(this), 100L);
    }
}
