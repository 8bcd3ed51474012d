/*
 * Links the detail screen to its model: initPresenter installs a ReceiptDetailModel, and
 * loadDetail forwards a successful response to the view unchanged.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.detail;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class ReceiptDetailPresenter extends BasePresenter<ReceiptDetailView, ReceiptDetailModel> implements ReceiptDetailPresenterContract {

	@Override
	protected void initPresenter() {
		setModel(new ReceiptDetailModel());
	}

	public void loadDetail(int id) {
		model.fetchDetail(id, new BaseObserver<BaseDataBean>() {
			@Override public void onSuccess(BaseDataBean detail) {
				view.showDetail(detail);
			}

			// Request failures end here as a toast; showDetail is not called in that case.
			@Override public void onError2(String err) {
				ToastUtils.show(err);
			}
		});
	}
}
