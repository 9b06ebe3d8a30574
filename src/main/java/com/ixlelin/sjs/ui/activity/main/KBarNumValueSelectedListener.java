/*
 * Adds nothing to its parent, so picking a count bar fills and shows the same second popup.
 */
package com.ixlelin.sjs.ui.activity.main;

/** As KBarValueSelectedListener, for the count bars (they share the bars' popup). */
class KBarNumValueSelectedListener extends KBarValueSelectedListener {

    KBarNumValueSelectedListener(DetailsActivity activity) {
        super(activity);
    }
}
