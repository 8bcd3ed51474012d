/*
 * Drives the payment screens through PayModel. initPresenter installs the model, and each public
 * method sends its request body with a BaseObserver that forwards a success to the matching
 * PayView callback. onError2 shows a toast in every method and never calls the view. confirmPay
 * also forwards results with other codes through onResult.
 */
package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.orders.o_pay.PayBean;

import okhttp3.RequestBody;

public class PayPresenter extends BasePresenter<PayView, PayModel>
        implements PayPresenterContract {


    @Override
    protected void initPresenter() {
        setModel(new PayModel());
    }

    public void doPay(RequestBody body) {
        model.doPay(body, new BaseObserver<BaseDataBean<PayBean>>() {
            @Override
            public void onSuccess(BaseDataBean<PayBean> data) {
                view.onPaySuccess(data);
            }

            @Override
            public void onError2(String message) {
                // A failed doPay shows only a toast; onPaySuccess is not called.
                ToastUtils.show(message);
            }
        });
    }

    public void startOfflinePay(RequestBody body) {
        model.startOfflinePay(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuccess(BaseDataBean<String> data) {
                view.onOfflinePayStarted(data);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }

    public void payOvertime(RequestBody body) {
        model.payOvertime(body, new BaseObserver<BaseDataBean<String>>() {
            @Override
            public void onSuccess(BaseDataBean<String> data) {
                view.onOvertimePaid(data);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * The confirmation result reaches onConfirmSuccess as an untyped BaseDataBean, a refused
     * payment too: the view shows the gateway's message on the result screen.
     */
    public void confirmPay(RequestBody body) {
        model.confirmPay(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onConfirmSuccess(data);
            }

            @Override
            public void onResult(int code, BaseDataBean data) {
                // super.onResult runs first, so whatever BaseObserver does with the code still
                // happens before the extra forwarding.
                super.onResult(code, data);
                // Codes 200, 401 and 402 are skipped here. For any other code, for example 500 or
                // 0, the same bean goes to onConfirmSuccess after the base handling.
                if (code != 200 && code != 401 && code != 402) {
                    view.onConfirmSuccess(data);
                }
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }
}
