/*
 * Callback through which the order-total presenter hands the fetched result to its screen.
 */
package com.dradafen.jxzh_employer.orders.o_pay.p_number;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface OrderSumView extends BaseView {
    /**
     * 显示订单总额
     */
    void showOrderSum(BaseDataBean data);
}
