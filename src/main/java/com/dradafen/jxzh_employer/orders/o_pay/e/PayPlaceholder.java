/*
 * Empty class in the e package that declares no members.
 */
package com.dradafen.jxzh_employer.orders.o_pay.e;

public class PayPlaceholder {
}
