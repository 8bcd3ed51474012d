package com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id;

/**
 * View side of the chat-id lookup: the screens that show an owner's chat implement it.
 */
public interface ChatIDView {
}
