/*
 * Links PaymentView to PaymentModelImpl. searchPayment passes the request body to the model's
 * search, then sends a successful bean to showPayment or the error text to showError. It uses the
 * model that initPresenter installs and the view held by BasePresenter, so initPresenter must run
 * before any search.
 */
package com.dradafen.jxzh_employer.payment;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class PaymentPresenterImpl extends BasePresenter<PaymentView, PaymentModelImpl> implements PaymentPresenter {

    public void searchPayment(RequestBody body) {
        model.search(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                view.showPayment(bean);
            }

            @Override
            public void onError2(String errorInfo) {
                view.showError(errorInfo);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new PaymentModelImpl());
    }

}
