/*
 * Single callback that receives an AppVersionCheck result to present.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.ui.model.AppVersionCheck;

public interface VersionCheckView {
    void showVersionCheck(AppVersionCheck appVersionCheck);
}
