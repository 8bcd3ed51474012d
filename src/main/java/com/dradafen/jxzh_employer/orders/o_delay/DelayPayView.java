/*
 * Callback through which the overtime pay presenter delivers a loaded response.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface DelayPayView {
    /**
     * 付款详情信息
     */
    void onPayInfo(BaseDataBean dataBean);
}
