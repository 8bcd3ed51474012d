/*
 * Loads an order's cancellation details through CancelReasonModel, which initPresenter installs. A
 * successful response goes to the view's showCancelReason, and a failure is shown as a warning
 * toast.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class OrderGoingPresenter extends BasePresenter<OrderGoingView, CancelReasonModel> implements OrderGoingCallback {

    @Override
    protected void initPresenter() {
        setModel(new CancelReasonModel());
    }

    /**
     * Each call starts a new request; the model keeps only the latest for release.
     */
    public void loadCancelReason(long orderId) {
        model.fetchCancelReason(orderId, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.showCancelReason(data);
            }

            @Override
            public void onError2(String errMsg) {
                ToastUtils.showWarning(errMsg);
            }
        });
    }

}
