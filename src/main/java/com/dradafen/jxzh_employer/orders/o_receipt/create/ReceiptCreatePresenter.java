/*
 * Empty presenter interface; declares no methods, only implemented by ReceiptCreatePresenterImpl.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

public interface ReceiptCreatePresenter {
}
