/*
 * Callback through which ComplainPresenter passes a submit response to the screen.
 */
package com.dradafen.jxzh_employer.orders.o_complain;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface ComplainView {
  void onComplainSubmitted(BaseDataBean response);
}
