/*
 * Declares no methods; it is the presenter type that OvertimePayPresenterImpl implements.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.overtime_pay;

public interface OvertimePayPresenter {
}
