/*
 * Empty interface implemented by PayPwdPresenter.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

public interface PayPwdPresenterContract {
}
