/*
 * Callback through which the presenter hands the view the underway-order count response.
 */
package com.dradafen.jxzh_employer.orders.o_going_number;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * @说明: V层
 */

public interface GoingNumberView extends BaseView{
    void showGoingNumber(BaseDataBean dataBean);

}
