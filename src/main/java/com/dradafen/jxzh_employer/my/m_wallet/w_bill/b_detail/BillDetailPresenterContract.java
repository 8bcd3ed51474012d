/*
 * Empty interface that BillDetailPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

public interface BillDetailPresenterContract {
}
