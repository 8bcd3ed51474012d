/*
 * Callbacks the presenter uses to hand the list response and the reopen response to the screen.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface ReceiptHistoryView extends BaseView {
	void showHistory(BaseDataBean history);
	void showReopenResult(BaseDataBean result);
}
