/*
 * Same as KBarTouchListener but for the candle chart: its release step hides the nine first-popup
 * views through showFirstPopup.
 */
package com.ixlelin.sjs.ui.activity.main;

/** Touches stay on the candle chart; lifting the finger hides the candle popup (a tap shows it again). */
class KChartTouchListener extends TradeListTouchListener {

    KChartTouchListener(DetailsActivity activity) {
        super(activity);
    }

    @Override
    void onRelease() {
        KChartValueSelectedListener.showFirstPopup(activity, false);
    }
}
