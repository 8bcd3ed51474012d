/*
 * Empty interface implemented by CancelReasonModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_close;

public interface CancelReasonModelContract {
}
