/*
 * Empty type naming the next-step model; NextModelImpl holds the request code.
 */
package com.dradafen.jxzh_employer.orders.o_construction.next;

public interface NextModel {
}
