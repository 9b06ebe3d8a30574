/*
 * Message handler for PriceFragment: message 1 selects the optional tab and, when page 0 exists,
 * refreshes it as an OptionalFragment; every other message code is ignored after the base
 * handling.
 */
package com.ixlelin.sjs.ui.fragment;

import android.os.Handler;
import android.os.Message;

import com.ixlelin.sjs.ui.fragment.price.OptionalFragment;

class PriceFragmentHandler extends Handler {
    final PriceFragment fragment;

    PriceFragmentHandler(PriceFragment fragment) {

            this.fragment=fragment;
        }

    @Override
    public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                fragment.selectOptionalTab();
                if (fragment.priceTabAdapter.getItem(0) != null)
                    ((OptionalFragment) fragment.priceTabAdapter.getItem(0)).refresh();
            }

        }
}
