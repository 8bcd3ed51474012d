/*
 * Holds a reference to OrderGoingActivity and implements ChatIDCallback; the activity passes it to
 * its adapter as the chat-id listener.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

import com.dradafen.jxzh_employer.message_center.chat_Module.obtion_id.ChatIDCallback;

/**
 * 订单确定进行中
 * <p>
 * 聊天监听
 */
public final class OrderGoingChatListener implements ChatIDCallback {

    private final OrderGoingActivity activity;

    public OrderGoingChatListener(OrderGoingActivity activity) {
        this.activity = activity;
    }

}
