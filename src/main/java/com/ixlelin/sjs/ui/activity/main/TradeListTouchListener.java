/*
 * Touch listener that keeps detailsScrollview from taking over a drag while the finger is down, so
 * the touched list can scroll itself.
 */
package com.ixlelin.sjs.ui.activity.main;

import android.view.MotionEvent;
import android.view.View;

/** While a finger is on the view, the page's scroll view leaves the gesture to it. */
class TradeListTouchListener implements View.OnTouchListener {
    final DetailsActivity activity;

    TradeListTouchListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean released = event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
        // Disallowed on down and move, allowed again on up or cancel, so the page scrolls again
        // after the gesture.
        activity.detailsScrollview.requestDisallowInterceptTouchEvent(!released);
        if (released) {
            onRelease();
        }
        // Returns false so the view still handles every event itself.
        return false;
    }

    void onRelease() {
    }
}
