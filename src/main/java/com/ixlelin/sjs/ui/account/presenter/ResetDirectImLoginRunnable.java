/*
 * Started on a new Thread by ResetDirectImLoginCallBack.onSuccess. It keeps no state, so run()
 * works only through the EMClient singleton, loading groups before conversations.
 */
package com.ixlelin.sjs.ui.account.presenter;

import com.hyphenate.chat.EMClient;

/** Loads the signed-in user's IM groups and conversations off the main thread, after the IM login. */
class ResetDirectImLoginRunnable implements Runnable {

    ResetDirectImLoginRunnable(ResetDirectImLoginCallBack parent) {
    }

    @Override
    public void run() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }
}
