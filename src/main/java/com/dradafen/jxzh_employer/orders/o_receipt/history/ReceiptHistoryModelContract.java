/*
 * Empty contract interface that ReceiptHistoryModel implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

public interface ReceiptHistoryModelContract {
	
}
