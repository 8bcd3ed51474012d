/*
 * Empty interface that ComplainPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

public interface ComplainPresenterContract {
}
