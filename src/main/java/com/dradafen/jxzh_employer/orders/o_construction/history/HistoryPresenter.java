/*
 * Empty interface implemented by HistoryPresenterImpl, which holds loadPage itself.
 */
package com.dradafen.jxzh_employer.orders.o_construction.history;

public interface HistoryPresenter{

}
