/*
 * Implements ChatIDCallback around a SubscribedListActivity reference; the activity hands one to
 * its list adapter as the chat-id listener.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDCallback;

public final class SubscribedChatIdListener implements ChatIDCallback {

    private final SubscribedListActivity activity;

    public SubscribedChatIdListener(SubscribedListActivity activity) {
        this.activity = activity;
    }
}
