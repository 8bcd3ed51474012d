/*
 * Loads an order's cancellation reason through CancelReasonModel and passes the response to a
 * CancelReasonView. initPresenter sets the model, and loadCancelReason then uses both model and
 * view.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class CancelReasonPresenter extends BasePresenter<CancelReasonView, CancelReasonModel> implements CancelReasonPresenterContract {

    // 订单取消原因
    public void loadCancelReason(long orderId) {
        model.requestCancelReason(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean result) {
                // The whole response is passed on, including non-200 codes; the view decides what
                // to show.
                view.onReasonLoaded(result);
            }

            @Override
            public void onError2(String result) {
                // Failures show an error toast and never reach the view.
                ToastUtils.showError(result);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new CancelReasonModel());
    }
}
