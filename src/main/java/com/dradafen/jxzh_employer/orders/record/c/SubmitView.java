/*
 * Has no methods; SubmitRequest implements it only as a type tag.
 */
package com.dradafen.jxzh_employer.orders.record.c;

public interface SubmitView {
}
