/*
 * Callback through which CancelReasonPresenter hands a loaded reason response back.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface CancelReasonView {
    void onReasonLoaded(BaseDataBean result);
}
