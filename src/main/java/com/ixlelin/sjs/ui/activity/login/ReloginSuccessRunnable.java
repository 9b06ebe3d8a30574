/*
 * Keeps no state: the constructor ignores its callback, and run() asks the IM client to load all
 * groups, then all conversations.
 */
package com.ixlelin.sjs.ui.activity.login;

import com.hyphenate.chat.EMClient;

/** Loads the signed-in user's IM groups and conversations off the main thread, after the IM login. */
class ReloginSuccessRunnable implements Runnable {

    ReloginSuccessRunnable(EmReloginCallback parent) {
    }

    @Override
    public void run() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }
}
