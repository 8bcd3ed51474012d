/*
 * Declares an empty interface that defines nothing.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

public interface UpdateRemarkPresenterContract {
}
