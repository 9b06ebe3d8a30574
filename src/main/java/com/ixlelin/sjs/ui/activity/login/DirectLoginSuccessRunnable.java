/*
 * Built from an EmDirectLoginCallback but keeps no reference to it. run() touches only the
 * EMClient singleton, loading groups before conversations.
 */
package com.ixlelin.sjs.ui.activity.login;

import com.hyphenate.chat.EMClient;

/** Loads the signed-in user's IM groups and conversations off the main thread, after the IM login. */
class DirectLoginSuccessRunnable implements Runnable {

    DirectLoginSuccessRunnable(EmDirectLoginCallback parent) {
    }

    @Override
    public void run() {
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
    }
}
