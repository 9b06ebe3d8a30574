/*
 * Pages a fixed list of fragments by index, with the count taken from the list's size.
 */
package com.ixlelin.sjs.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlelin.sjs.base.BaseFragment;

import java.util.List;

/** Pages are the given fragments, in list order. */
public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference, so later changes to it alter getCount. The pager picks those
     * changes up only after notifyDataSetChanged.
     */
    private final List<BaseFragment> fragments;

    public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance is returned for a position every time. FragmentPagerAdapter asks for
        // it only when it has no fragment for that position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
