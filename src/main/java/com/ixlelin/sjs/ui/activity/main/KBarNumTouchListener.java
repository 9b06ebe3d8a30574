/*
 * Adds nothing to KBarTouchListener, so releasing a touch on the count bars hides the second
 * popup.
 */
package com.ixlelin.sjs.ui.activity.main;

/** As KBarTouchListener, for the count bars (they share the bars' popup). */
class KBarNumTouchListener extends KBarTouchListener {

    KBarNumTouchListener(DetailsActivity activity) {
        super(activity);
    }
}
