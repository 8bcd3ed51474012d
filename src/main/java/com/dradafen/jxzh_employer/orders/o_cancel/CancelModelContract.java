/*
 * Empty interface with no methods, implemented by CancelOrderModel.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

interface CancelModelContract {
}
