/*
 * Routes the buy confirmation's custom keypad into its pay-password boxes.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.widget.keyboard.Keyboard;

/** Buy keypad: the last key (position 11) deletes a digit, every other key types its label. */
class BuyKeypadListener implements Keyboard.OnClickKeyboardListener {

    final ConfimBuyActivity activity;

    BuyKeypadListener(ConfimBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(int position, String value) {
        // Key 11 deletes whatever value it carries, so its label is never typed.
        if (position == 11) {
            activity.payEditText.remove();
        } else {
            activity.payEditText.add(value);
        }
    }
}
