/*
 * Empty interface implemented by OrderSumModelImpl; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_pay.p_number;

public interface OrderSumModel {
}
