/*
 * Write-only pair that the app builds and posts: it has setters but no getters, so its fields are
 * read only by whatever serializes it.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.annotation.Keep;

/**
 * A designated owner as posted in an appointment's ownerList: {chatId, userId}.
 */
@Keep
public class OwnerBean {

    private String chatId;
    private long userId;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
