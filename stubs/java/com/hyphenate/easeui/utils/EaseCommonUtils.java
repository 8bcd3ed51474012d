// Stand-in for the EaseUI module of the Hyphenate IM SDK (not served): sets a contact's index letter.
package com.hyphenate.easeui.utils;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.Locale;

public final class EaseCommonUtils {

    private EaseCommonUtils() {
    }

    /** Upper-case first letter of the nickname (or user name); "#" when it is no Latin letter. */
    public static void setUserInitialLetter(EaseUser user) {
        String name = !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : user.getUsername();
        String letter = "#";
        if (!TextUtils.isEmpty(name)) {
            char c = Character.toUpperCase(name.charAt(0));
            // Here a Chinese name gets "#", where EaseUI takes its pinyin initial.
            if (c >= 'A' && c <= 'Z') {
                letter = String.valueOf(c).toUpperCase(Locale.ROOT);
            }
        }
        user.setInitialLetter(letter);
    }
}
