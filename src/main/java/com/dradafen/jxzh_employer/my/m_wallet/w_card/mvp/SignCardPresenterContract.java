/*
 * Declares an empty interface that defines no methods.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

public interface SignCardPresenterContract {
}
