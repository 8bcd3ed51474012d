/*
 * Sets up user lookup once and fetches profile data for a list of usernames, passing the results
 * to a caller's callback. init must run first, because it configures UserRepository and creates
 * the listener list that notifyConnection walks. loadUsers allows only one fetch at a time through
 * the loading flag.
 */
package com.dradafen.jxzh_employer.chat.user;

import android.content.Context;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

public class ContactManager {

    private boolean initialized = false;
    private boolean loading = false;
    private List<AppCore.ConnectionListener> listeners;

    /**
     * Synchronized so that two threads cannot both run the setup; repeated calls return early, and
     * both paths return true.
     */
    public synchronized boolean init(Context context) {
        if (initialized) {
            return true;
        }

        // Init user api
        UserRepository.getInstance().init(context);

        // Init listener
        listeners = new ArrayList<>();

        // Set init flag
        initialized = true;

        return true;
    }

    /**
     * While a fetch is pending, a further call returns at once and its callback is never invoked;
     * loading is cleared on success and on error before any callback runs.
     */
    public void loadUsers(List<String> usernames, final EMValueCallBack<List<EaseUser>> callback) {
        if (loading) {
            return;
        }

        loading = true;
        UserRepository.getInstance().fetchUsers(usernames, new EMValueCallBack<List<EaseUser>>() {
            @Override
            public void onSuccess(final List<EaseUser> users) {
                loading = false;

                // If user has logged off, ignore results
                if (!AppCore.getInstance().isLoggedIn()) {
                    return;
                }

                if (callback != null) {
                    callback.onSuccess(users);
                }
            }

            @Override
            public void onError(final int error, final String errorMsg) {
                loading = false;

                if (callback != null) {
                    callback.onError(error, errorMsg);
                }
            }
        });
    }

    /**
     * Calls each listener added to the list in its order with the new connection state.
     */
    public void notifyConnection(boolean connected) {
        for (AppCore.ConnectionListener listener : listeners) {
            listener.onConnectionChanged(connected);
        }
    }
}
