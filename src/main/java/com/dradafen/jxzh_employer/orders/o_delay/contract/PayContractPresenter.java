/*
 * Drives the pay contract screen through PayContractModel. requestPayContractUrl passes the order
 * id and contract type on and reports the response to the view's onPayContractUrl.
 * cancelPayContract sends the given body and reports to onPayCancelled. In both, errors reach the
 * user only through a toast, and the view gets no call.
 */
package com.dradafen.jxzh_employer.orders.o_delay.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class PayContractPresenter extends BasePresenter<PayContractView, PayContractModel> implements PayContractPresenterInterface {

    @Override
    protected void initPresenter() {
        setModel(new PayContractModel());
    }

    /**
     * @param orderId 订单Id
     * @param reqFlag 合同类型
     */
    public void requestPayContractUrl(long orderId, int reqFlag) {
        model.loadPayContractUrl(orderId, reqFlag, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.onPayContractUrl(dataBean);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

        });
    }

    /**
     * The body goes through unchanged; this presenter neither builds nor checks it.
     */
    public void cancelPayContract(RequestBody body) {
        model.cancelPayContract(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.onPayCancelled(dataBean);
            }

            @Override
            public void onError2(String errorMsg) {
                ToastUtils.show(errorMsg);
            }

        });
    }
}
