/*
 * Empty interface that OrderDetailModel implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

interface OrderDetailApi {
}
