/*
 * Empty interface implemented by ConstructionModel; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

interface ConstructionModelContract
{
}
