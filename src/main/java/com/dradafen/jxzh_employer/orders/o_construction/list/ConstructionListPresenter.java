/*
 * Empty type naming the list presenter; ConstructionListPresenterImpl holds the logic.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

public interface ConstructionListPresenter{
}
