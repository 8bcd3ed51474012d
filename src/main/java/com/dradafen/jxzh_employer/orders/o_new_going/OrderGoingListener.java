package com.dradafen.jxzh_employer.orders.o_new_going;

/**
 * 取消订单
 */
public interface OrderGoingListener {
}
