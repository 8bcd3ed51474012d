/*
 * Marker interface implemented by ConfirmRemoteModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_construction.confirm;

public interface ConfirmModel {
}
