/*
 * Declares no methods; it is the model type that ExtraChargesModelImpl implements.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.extra_charges;

interface ExtraChargesModel {
}
