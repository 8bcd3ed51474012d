/*
 * Empty interface that WalletBillModel implements as the bill list's model type.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

public interface BillModel {

}
