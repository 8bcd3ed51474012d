/*
 * Empty marker interface that PriceLoader implements as its contract type.
 */
package com.dradafen.jxzh_employer.subscribe.s_price.model;

interface PriceContract {
}
