/*
 * Callback the presenter uses to hand the full response wrapper, code included, to the screen.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_bill.b_detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface BillDetailView {
    void showBillDetail(BaseDataBean<BillDetailBean> bean);
}
