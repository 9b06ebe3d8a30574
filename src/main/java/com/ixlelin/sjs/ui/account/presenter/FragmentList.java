/*
 * Holds the fixed set of five screens that VersionPresenter.loadFragments passes to its view, and
 * keeps a reference back to that presenter.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.ui.fragment.ChatFragment;
import com.ixlelin.sjs.ui.fragment.InformationFragment;
import com.ixlelin.sjs.ui.fragment.MineFragment;
import com.ixlelin.sjs.ui.fragment.PriceFragment;
import com.ixlelin.sjs.ui.fragment.TradeFragment;

import java.util.ArrayList;

class FragmentList extends ArrayList<BaseFragment> {
    final VersionPresenter versionPresenter;

    FragmentList(VersionPresenter versionPresenter) {
        this.versionPresenter = versionPresenter;
        // The order of the add calls sets each fragment's index, from 0 for InformationFragment to
        // 4 for MineFragment, and each new list makes new fragment instances.
        add(new InformationFragment());
        add(new PriceFragment());
        add(new TradeFragment());
        add(new ChatFragment());
        add(new MineFragment());
    }
}
