/*
 * Holds the app-wide chat state in one lazily created instance. init must run first: it keeps the
 * application context, starts the IM client and registers the connection listener that showMain
 * relies on. On disconnects caused by a login on, or a kick from, another device, it brings
 * MainActivity forward with a boolean extra named after the reason; other disconnects are ignored.
 * The user and contact maps are Hashtables, so single calls on them are synchronized.
 */
package com.dradafen.jxzh_employer.chat.user;

import android.content.Context;
import android.content.Intent;

import com.dradafen.jxzh_employer.MainActivity;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.Hashtable;
import java.util.Map;

/**
 * IM helper singleton: starts the chat client, keeps the in-memory user and contact maps, and
 * sends MainActivity the "conflict" / "kicked_by_another_device" extra when the account is
 * logged in elsewhere.
 */
public class AppCore {

    public interface ConnectionListener {
        void onConnectionChanged(boolean connected);
    }

    private static AppCore instance;

    private Context appContext;
    private EMOptions chatOptions = new EMOptions();
    private final Map<String, EaseUser> userMap = new Hashtable<>();
    private final Map<String, EaseUser> contactList = new Hashtable<>();
    /**
     * Set by callers; the next getContactList copies the user map into the contacts once and
     * clears the flag.
     */
    private boolean contactsChanged;

    private AppCore() {
    }

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            instance = new AppCore();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, chatOptions);
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int error) {
                if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    showMain("conflict");
                } else if (error == EMError.USER_KICKED_BY_OTHER_DEVICE) {
                    showMain("kicked_by_another_device");
                }
            }
        });
    }

    private void showMain(String reason) {
        Intent intent = new Intent(appContext, MainActivity.class);
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TOP with
        // SINGLE_TOP reuses a running MainActivity, which then receives the intent through
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(reason, true);
        appContext.startActivity(intent);
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public EMOptions getChatOptions() {
        return chatOptions;
    }

    /**
     * Users met in chat (profile screens put them in); they count as contacts once
     * setContactsChanged(true) has been called.
     */
    public Map<String, EaseUser> getUserMap() {
        return userMap;
    }

    public Map<String, EaseUser> getContactList() {
        if (contactsChanged) {
            // putAll overwrites users with the same name and never removes contacts, so here the
            // list only grows.
            contactList.putAll(userMap);
            contactsChanged = false;
        }
        return contactList;
    }

    public void setContactsChanged(boolean contactsChanged) {
        this.contactsChanged = contactsChanged;
    }
}
