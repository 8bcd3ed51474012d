/*
 * The tag is final and set once in the constructor, so an event cannot change after it is posted.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

/**
 * Posted by OrderCancelActivity after a cancel: tag "one" for a sub-order, "all" for the whole order.
 */
public class OrderCancelEvent {

    private final String tag;

    public OrderCancelEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
