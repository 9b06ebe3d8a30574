/*
 * Adds tab titles to MainPagerAdapter, looked up by page index.
 */
package com.ixlelin.sjs.ui.adapter;

import android.support.v4.app.FragmentManager;

import com.ixlelin.sjs.base.BaseFragment;

import java.util.List;

/** The price tab's pages, titled by position from the given titles. */
public class PriceTabAdapter extends MainPagerAdapter {
    private final String[] titles;

    public PriceTabAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as there are fragments, matched by index.
        return titles[position];
    }
}
