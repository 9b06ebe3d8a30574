/*
 * Takes a list of BaseFragment pages to show and an AppVersionCheck result.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.ui.model.AppVersionCheck;

import java.util.List;

public interface UpdateView {
    void showFragments(List<BaseFragment> list);
    void showVersionCheck(AppVersionCheck appVersionCheck);
}
