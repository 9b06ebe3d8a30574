/*
 * Keeps TradeFragment's radio tabs in step with its pager and refreshes the page that comes into
 * view. Together with TradeRadioCheckListener it forms a two-way link: a swipe checks the matching
 * button, and a checked button moves the pager.
 */
package com.ixlelin.sjs.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.fragment.tradeUi.BuyFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.DepositoryFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.RevokeFragment;
import com.ixlelin.sjs.ui.fragment.tradeUi.SellFragment;

class TradePageSelectedListener extends ViewPager.SimpleOnPageChangeListener {
    final TradeFragment fragment;

    TradePageSelectedListener(TradeFragment fragment) {
            super();
        this.fragment = fragment;
        }

    /**
     * Checking the button fires the group's change listener, which asks the pager for the page it
     * already shows; the group needs a RadioButton at every page index, or the cast or setChecked
     * call fails.
     */
    @Override
    public void onPageSelected(int position) {
            ((RadioButton) fragment.group.getChildAt(position)).setChecked(true);
            if (position == 0) {
                Analytics.onEvent(fragment.getContext(), "TradeBuy");
                // Pages 0 to 3 are refreshed only when present, cast to the fragment types in page
                // order; page 4 only logs its event.
                if (fragment.tradePagerAdapter.getItem(0) != null)
                    ((BuyFragment) fragment.tradePagerAdapter.getItem(0)).refresh();
            }
            if (position == 1) {
                Analytics.onEvent(fragment.getContext(), "TradeSell");
                if (fragment.tradePagerAdapter.getItem(1) != null)
                    ((SellFragment) fragment.tradePagerAdapter.getItem(1)).refresh();
            }
            if (position == 2) {
                Analytics.onEvent(fragment.getContext(), "TradeOrder");
                if (fragment.tradePagerAdapter.getItem(2) != null)
                    ((RevokeFragment) fragment.tradePagerAdapter.getItem(2)).refresh();
            }
            if (position == 3) {
                Analytics.onEvent(fragment.getContext(), "TradePositio");
                if (fragment.tradePagerAdapter.getItem(3) != null)
                    ((DepositoryFragment) fragment.tradePagerAdapter.getItem(3)).refresh();
            }

            // Page 4 has no refresh; a swipe to index 4 only checks the fifth button and logs
            // TradeDetail.
            if (position == 4) {
                Analytics.onEvent(fragment.getContext(), "TradeDetail");
            }
        }
}
