package com.dradafen.jxzh_employer.subscribe.s_price.model;

/**
 * Package-private marker type implemented by PriceModelImpl; declares no methods.
 */
interface PriceModel {

}
