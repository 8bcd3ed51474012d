package com.dradafen.jxzh_employer.orders.o_list;

/**
 * One owner entry of an order-list row (ItemBean.ownerList).
 */
public class Members {
}
