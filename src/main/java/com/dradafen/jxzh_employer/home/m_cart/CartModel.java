/*
 * Empty marker interface; AddAppointModel implements it as its model type.
 */
package com.dradafen.jxzh_employer.home.m_cart;

public interface CartModel {
}
