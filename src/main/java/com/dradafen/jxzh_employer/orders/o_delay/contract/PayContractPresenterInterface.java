/*
 * Interface with no methods, implemented by PayContractPresenter.
 */
package com.dradafen.jxzh_employer.orders.o_delay.contract;

public interface PayContractPresenterInterface {
}
