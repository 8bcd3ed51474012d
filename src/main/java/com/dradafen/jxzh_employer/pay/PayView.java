/*
 * Callbacks PayPresenter uses, one per payment request; onConfirmSuccess also receives results
 * whose code is not 200, 401 or 402.
 */
package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;
import com.dradafen.jxzh_employer.orders.o_pay.PayBean;

public interface PayView extends BaseView {

    void onPaySuccess(BaseDataBean<PayBean> data);

    void onConfirmSuccess(BaseDataBean data);

    void onOfflinePayStarted(BaseDataBean<String> data);

    void onOvertimePaid(BaseDataBean<String> data);
}
