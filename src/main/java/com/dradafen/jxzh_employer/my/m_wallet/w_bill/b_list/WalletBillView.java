/*
 * Callback through which the presenter passes bill list responses to WalletBillListActivity.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_list;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface WalletBillView {// V层

    void showBills(BaseDataBean<WalletBillListBean> billListBean);

}
