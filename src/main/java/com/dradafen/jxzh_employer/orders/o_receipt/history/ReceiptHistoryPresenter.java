/*
 * Links the history screen to ReceiptHistoryModel: initPresenter installs the model, loadHistory
 * and reopenReceipt each start a request, and each success callback hands the full response to the
 * matching view method, which checks its code.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.history;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ReceiptHistoryPresenter extends BasePresenter<ReceiptHistoryView, ReceiptHistoryModel> implements ReceiptHistoryPresenterContract {

	@Override
	protected void initPresenter() {
		setModel(new ReceiptHistoryModel());
	}

	public void loadHistory(int pageNum, int pageSize) {
		model.fetchHistory(pageNum, pageSize, new BaseObserver<BaseDataBean>() {
			@Override public void onSuccess(BaseDataBean history) {
				view.showHistory(history);
			}

			// A failed list request only toasts; showHistory is not called on this path.
			@Override public void onError2(String err) {
				ToastUtils.show(err);
			}
		});
	}

	public void reopenReceipt(RequestBody param) {
		model.submitReopen(param, new BaseObserver<BaseDataBean>() {
			@Override public void onSuccess(BaseDataBean detail) {
				view.showReopenResult(detail);
			}

			// Likewise a failed reopen shows only the error text.
			@Override public void onError2(String err) {
				ToastUtils.show(err);
			}
		});
	}
}
