/*
 * Empty interface that WalletBillPresenter implements as the bill list's presenter type.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

public interface BillPresenter {//P层

}
