/*
 * Reacts to page selection in PriceFragment's pager: page 0 reloads its optional list, and each of
 * pages 1 to 5 logs its own analytics event; positions above 5 do nothing, and the scroll
 * callbacks are left empty.
 */
package com.ixlelin.sjs.ui.fragment;

import android.support.v4.view.ViewPager;

import com.analytics.agent.Analytics;
import com.ixlelin.sjs.ui.fragment.price.OptionalFragment;

// 行情
class PricePageChangeListener implements ViewPager.OnPageChangeListener {
    final PriceFragment fragment;

    PricePageChangeListener(PriceFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Only page 0 refreshes its fragment, and only when it is an OptionalFragment; its analytics
        // event is skipped too when that check fails.
        if (position == 0) {
            if (fragment.priceTabAdapter.getItem(0) != null && fragment.priceTabAdapter.getItem(0) instanceof OptionalFragment) {
                ((OptionalFragment) fragment.priceTabAdapter.getItem(0)).refresh();
                Analytics.onEvent(fragment.getContext(), "PriceOptional");
            }
        }
        // Event names are tied to tab positions, so reordering the adapter's tabs means changing
        // these checks; selecting index 3, for example, logs PriceChuangye.
        if (position == 1) {
            Analytics.onEvent(fragment.getContext(), "PriceAll");
        }

        if (position == 2) {
            Analytics.onEvent(fragment.getContext(), "PriceLeader");
        }

        if (position == 3) {
            Analytics.onEvent(fragment.getContext(), "PriceChuangye");
        }
        if (position == 4) {
            Analytics.onEvent(fragment.getContext(), "PriceNetHot");
        }
        if (position == 5) {
            Analytics.onEvent(fragment.getContext(), "PriceNiu");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
