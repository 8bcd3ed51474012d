/*
 * Package-private marker contract that ConfirmModel implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.confirm;

interface ConfirmModelContract {
}
