/*
 * Callbacks PaymentPresenterImpl calls: showPayment with the reply bean, showError with failure
 * text.
 */
package com.dradafen.jxzh_employer.payment;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface PaymentView extends BaseView {
    void showPayment(BaseDataBean bean);

    void showError(String errorInfo);
}
