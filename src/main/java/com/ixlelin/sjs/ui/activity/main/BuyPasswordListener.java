/*
 * Called by PayEditText once the password is complete. It sends the order through
 * ConfimBuyPresenter with the screen's product code, unit price and duration.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.ui.account.presenter.ConfimBuyPresenter;
import com.ixlelin.sjs.widget.keyboard.PayEditText;

/** The sixth digit of the pay password sends the buy order (the boxes empty for a new try). */
class BuyPasswordListener implements PayEditText.OnInputFinishedListener {

    final ConfimBuyActivity activity;

    BuyPasswordListener(ConfimBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String password) {
        // Cleared before the check, so a rejected input also starts over empty; the password was
        // already handed in as the argument.
        activity.payEditText.clear();
        if (activity.checkInputValid()) {
            ((ConfimBuyPresenter) activity.mPresenter).buy(activity.productCode, activity.unitPrice, activity.duration, password);
        }
    }
}
