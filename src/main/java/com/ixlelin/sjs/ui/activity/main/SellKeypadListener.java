/*
 * Feeds taps on ConfimSellActivity's custom keyboard into its payEditText.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.widget.keyboard.Keyboard;

/** Sell keypad: the last key (position 11) deletes a digit, every other key types its label. */
class SellKeypadListener implements Keyboard.OnClickKeyboardListener {

    final ConfimSellActivity activity;

    SellKeypadListener(ConfimSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // Position 11 is the twelfth key; its label value is ignored and one character is removed.
        if (position == 11) {
            activity.payEditText.remove();
        } else {
            activity.payEditText.add(value);
        }
    }
}
