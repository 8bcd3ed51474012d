/*
 * Declares an empty interface, implemented by OrderGoingPresenter.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

public interface OrderGoingCallback {

}
