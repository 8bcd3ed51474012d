/*
 * Interface with no methods, implemented by DelayPayPresenter.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

public interface DelayPayPresenterInterface {
}
