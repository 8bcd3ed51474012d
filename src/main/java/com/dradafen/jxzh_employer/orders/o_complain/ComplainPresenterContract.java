/*
 * Declares no members; ComplainPresenter implements it as a marker.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

public interface ComplainPresenterContract {
}
