/*
 * Hook that edits a platform's share parameters just before sharing.
 */
package com.ixlelin.sjs.onekeyshare;

import cn.sharesdk.framework.Platform;

/** Adjusts what is shared to a platform just before it is shared. */
public interface ShareListener {
    void onShare(Platform platform, Platform.ShareParams params);
}
