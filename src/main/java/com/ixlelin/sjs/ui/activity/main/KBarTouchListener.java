/*
 * Reuses TradeListTouchListener's touch handling and supplies only the release step, which hides
 * the nine second-popup views.
 */
package com.ixlelin.sjs.ui.activity.main;

/** Touches stay on the money bars; lifting the finger hides the bars' popup (a tap shows it again). */
class KBarTouchListener extends TradeListTouchListener {

    KBarTouchListener(DetailsActivity activity) {
        super(activity);
    }

    @Override
    void onRelease() {
        KBarValueSelectedListener.showSecondPopup(activity, false);
    }
}
