/*
 * Empty type naming the next-step presenter; NextPresenterImpl holds the logic.
 */
package com.dradafen.jxzh_employer.orders.o_construction.next;

public interface NextPresenter {
}
