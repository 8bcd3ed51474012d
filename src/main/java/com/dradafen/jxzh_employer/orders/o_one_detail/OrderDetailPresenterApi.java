/*
 * Empty interface that OrderDetailPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

interface OrderDetailPresenterApi {
}
