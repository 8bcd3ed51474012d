package com.dradafen.jxzh_employer.orders.o_list;

/**
 * Posted after a payment request so the order list can reload.
 */
public class OrderListRefreshEvent {
}
