package com.dradafen.jxzh_employer.orders.o_list;

/**
 * Closes the cost-confirmation screen once its order is done.
 */
public class OrderFinishEvent {
}
