/*
 * Marker interface with no methods; PaymentModelImpl implements it and declares search itself.
 */
package com.dradafen.jxzh_employer.payment;

public interface PaymentModel {

}
