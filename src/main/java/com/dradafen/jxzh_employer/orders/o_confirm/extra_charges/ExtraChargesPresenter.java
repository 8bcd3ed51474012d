/*
 * Declares no methods; it is the presenter type that ExtraChargesPresenterImpl implements.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.extra_charges;

interface ExtraChargesPresenter {
}
