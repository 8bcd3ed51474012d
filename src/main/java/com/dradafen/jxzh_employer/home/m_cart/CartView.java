/*
 * Callbacks through which AddAppointPresenter delivers an appoint response or an error message.
 */
package com.dradafen.jxzh_employer.home.m_cart;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface CartView {

    void showError(String error);

    void showAppointResult(BaseDataBean result);
}
