/*
 * Empty interface implemented by CancelReasonPresenter; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_close;

public interface CancelReasonPresenterContract {
}
