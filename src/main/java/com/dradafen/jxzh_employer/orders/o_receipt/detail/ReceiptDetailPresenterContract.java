/*
 * Empty contract interface that ReceiptDetailPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

public interface ReceiptDetailPresenterContract {
	
}
