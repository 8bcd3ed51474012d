/*
 * Interface with no methods, implemented by PayContractModel.
 */
package com.dradafen.jxzh_employer.orders.o_delay.contract;

public interface PayContractModelInterface {
}
