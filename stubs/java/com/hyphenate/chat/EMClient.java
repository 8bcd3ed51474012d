// Stand-in for the Hyphenate IM SDK (its native core won't load and its server can't be had): init can't load
// the native core, so the client stays uninitialised and login fails through callback.onError as the real SDK
// does before init; nobody is ever logged in; logout and the managers the app calls are no-ops.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** The native core is not available here, so the SDK stays uninitialised. */
    public void init(Context context, EMOptions options) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
    }

    public boolean isLoggedInBefore() {
        return false;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (callback != null) {
            callback.onError(EMError.GENERAL_ERROR, "sdk not initialized");
        }
    }

    /** Nobody is logged in, so logging out succeeds at once. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public static class EMChatManager {
        /** No local store is open: nothing to load. */
        public void loadAllConversations() {
        }
    }

    public static class EMGroupManager {
        /** No local store is open: nothing to load. */
        public void loadAllGroups() {
        }
    }

    public static class EMContactManager {
        /** No contacts are held by the stand-in, so there is nothing to delete. */
        public void deleteContact(String username) throws HyphenateException {
        }
    }
}
