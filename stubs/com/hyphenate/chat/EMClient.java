// Stand-in for the Hyphenate IM SDK's client: sign-in state kept in memory, callbacks answered on the caller's thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.Collections;
import java.util.List;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final GroupManager groupManager = new GroupManager();
    private final ChatManager chatManager = new ChatManager();
    private String user;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Signs in when user and password are non-empty, else answers onError. */
    public void login(String user, String pwd, EMCallBack callback) {
        // Any non-empty pair signs in: no server checks the password, unlike the real client.
        if (user == null || user.isEmpty() || pwd == null || pwd.isEmpty()) {
            callback.onError(202, "user or password is empty");
            return;
        }
        this.user = user;
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        user = null;
        callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    public GroupManager groupManager() {
        return groupManager;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    /** The signed-in user's groups; this stand-in has no group server, so none are known. */
    public static class GroupManager {
        public void loadAllGroups() {
        }

        public List<String> getAllGroups() {
            return Collections.emptyList();
        }
    }

    /** Conversations; none are kept on the device here, so loading finds nothing. */
    public static class ChatManager {
        public void loadAllConversations() {
        }
    }
}
