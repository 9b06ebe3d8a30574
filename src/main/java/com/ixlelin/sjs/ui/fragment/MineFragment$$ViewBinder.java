/*
 * ButterKnife view binder for MineFragment: bind finds the required R.id.mine_contact view in
 * source, casts it and stores it in target.mineContact, and unbind sets that field back to null.
 */
package com.ixlelin.sjs.ui.fragment;

import butterknife.ButterKnife;

import com.ixlelin.sjs.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mineContact = finder.castView(finder.findRequiredView(source, R.id.mine_contact, "field 'mineContact'"), R.id.mine_contact, "field 'mineContact'");
    }

    @Override
    public void unbind(T target) {
        target.mineContact = null;
    }
}
