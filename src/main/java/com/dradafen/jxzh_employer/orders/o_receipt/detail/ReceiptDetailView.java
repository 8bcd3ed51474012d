/*
 * Callback the presenter uses to hand the detail response, code and all, to the screen.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ReceiptDetailView extends BaseView {
	void showDetail(BaseDataBean detail);
}
