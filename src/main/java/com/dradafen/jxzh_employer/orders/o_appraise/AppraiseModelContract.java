/*
 * Empty interface implemented by AppraiseModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders.o_appraise;

interface AppraiseModelContract
{
}
