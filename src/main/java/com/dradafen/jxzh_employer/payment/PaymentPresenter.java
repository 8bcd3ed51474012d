/*
 * Marker interface with no methods, so nothing can be called through it.
 */
package com.dradafen.jxzh_employer.payment;

public interface PaymentPresenter {

}
