/*
 * An empty interface that ItemDetailRequest implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

interface ItemDetailModelContract {
}
