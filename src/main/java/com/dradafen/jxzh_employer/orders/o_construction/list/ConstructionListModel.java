/*
 * Empty type naming the list model; ConstructionListModelImpl holds the request code.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

public interface ConstructionListModel {
}
