/*
 * Persists contacts in the private preferences file "contacts", under two keys per user:
 * name.nickname and name.avatar. Saving the same user again overwrites both, and apply writes to
 * disk asynchronously.
 */
package com.dradafen.jxzh_employer.message_center.chat_Module.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * Local store of chat contacts: nickname and avatar under the contact's chat user name.
 */
public class ContactDao {
    private final SharedPreferences preferences;

    public ContactDao(Context context) {
        preferences = context.getSharedPreferences("contacts", Context.MODE_PRIVATE);
    }

    public void saveContact(EaseUser user) {
        preferences.edit()
                .putString(user.getUsername() + ".nickname", user.getNickname())
                .putString(user.getUsername() + ".avatar", user.getAvatar())
                .apply();
    }
}
