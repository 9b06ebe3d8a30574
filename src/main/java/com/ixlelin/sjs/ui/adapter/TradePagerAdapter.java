/*
 * Adds nothing to MainPagerAdapter: it passes the fragment manager and the page list straight
 * through.
 */
package com.ixlelin.sjs.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.ixlelin.sjs.base.BaseFragment;

import java.util.List;

/** The trade tab's pages. */
public class TradePagerAdapter extends MainPagerAdapter {

    public TradePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments);
    }
}
