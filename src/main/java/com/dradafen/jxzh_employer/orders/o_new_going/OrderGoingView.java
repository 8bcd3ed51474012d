/*
 * Callback through which OrderGoingPresenter delivers the cancel-info response.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface OrderGoingView {
    void showCancelReason(BaseDataBean data);
}
