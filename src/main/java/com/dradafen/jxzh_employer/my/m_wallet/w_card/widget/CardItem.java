/*
 * Empty class with no fields or methods.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.widget;

public class CardItem {
}
