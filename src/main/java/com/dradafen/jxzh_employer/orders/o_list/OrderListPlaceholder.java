/*
 * Declares an empty class with no fields or methods.
 */
package com.dradafen.jxzh_employer.orders.o_list;

public class OrderListPlaceholder {
}
