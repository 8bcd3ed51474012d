/*
 * Empty model interface; declares no methods, only implemented by ReceiptCreateModelImpl.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.create;

public interface ReceiptCreateModel {
}
