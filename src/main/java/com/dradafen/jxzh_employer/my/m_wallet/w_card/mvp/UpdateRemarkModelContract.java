/*
 * Declares an empty interface with no members.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

public interface UpdateRemarkModelContract {
}
