/*
 * Called by payEditText once the password is complete; it clears the boxes and, if checkInput
 * passes, submits sellCode, sellPrice, sellTime and the password through the ConfimBuyPresenter.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.ui.account.presenter.ConfimBuyPresenter;
import com.ixlelin.sjs.widget.keyboard.PayEditText;

/** The sixth digit of the pay password sends the sell order (the boxes empty for a new try). */
class SellPasswordListener implements PayEditText.OnInputFinishedListener {

    final ConfimSellActivity activity;

    SellPasswordListener(ConfimSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputFinished(String password) {
        // Cleared before the check, so a rejected input also starts over with empty boxes.
        activity.payEditText.clear();
        if (activity.checkInput()) {
            ((ConfimBuyPresenter) activity.mPresenter).submit(activity.sellCode, activity.sellPrice, activity.sellTime, password);
        }
    }
}
