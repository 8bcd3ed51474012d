/*
 * Results the presenter delivers back: onCancelAllDone for an ordinary cancel and onCancelOneDone
 * for an owner cancel.
 */
package com.dradafen.jxzh_employer.orders.o_cancel;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface OrderCancelView extends BaseView {

    void onCancelAllDone(BaseDataBean data);

    void onCancelOneDone(BaseDataBean data);
}
