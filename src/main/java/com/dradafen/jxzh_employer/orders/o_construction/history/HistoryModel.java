/*
 * Marker interface implemented by HistoryRemoteModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

public interface HistoryModel {
}
