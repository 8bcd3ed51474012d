/*
 * Callbacks for the pay contract presenter: one for a fetched contract URL response and one after
 * a cancel succeeds.
 */
package com.dradafen.jxzh_employer.orders.o_delay.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface PayContractView {

    /**
     * 返回支付合同地址
     */
    void onPayContractUrl(BaseDataBean dataBean);

    void onPayCancelled(BaseDataBean dataBean);
}
