/*
 * Reuses BuyActivity's host screen and title, swapping only the hosted page for SellFragment.
 */
package com.ixlelin.sjs.ui.activity.main.revisionMain;

import android.support.v4.app.Fragment;

import com.ixlelin.sjs.ui.fragment.tradeUi.SellFragment;

/** The sell form as a screen of its own: the trade tab's sell page, its product from the extras. */
public class SellActivity extends BuyActivity {

    @Override
    protected Fragment newPage() {
        return new SellFragment();
    }
}
