/*
 * Declares no methods; it is the model type that OvertimePayModelImpl implements.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.overtime_pay;

public interface OvertimePayModel {
}
