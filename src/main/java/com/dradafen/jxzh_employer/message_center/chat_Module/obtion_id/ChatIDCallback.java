package com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id;

/**
 * Listener handed to the order lists for the chat-id lookup.
 */
public interface ChatIDCallback {
}
