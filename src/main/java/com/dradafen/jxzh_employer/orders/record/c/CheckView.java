/*
 * Has no methods; CheckRequest implements it only as a type tag.
 */
package com.dradafen.jxzh_employer.orders.record.c;

public interface CheckView {
}
