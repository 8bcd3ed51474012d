/*
 * Empty interface that ReceiptModel implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.list;

public interface ReceiptRequestContract {

}
