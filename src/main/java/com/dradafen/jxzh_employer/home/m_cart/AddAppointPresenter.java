/*
 * Forwards a request body to AddAppointModel, set in initPresenter, and routes the outcome to
 * CartView: the response goes to showAppointResult and the error message to showError.
 */
package com.dradafen.jxzh_employer.home.m_cart;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class AddAppointPresenter extends BasePresenter<CartView, AddAppointModel> implements CartPresenter {

    public void submitAppoint(RequestBody body) {
        model.submitAppoint(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean res) {
                view.showAppointResult(res);
            }

            // Unlike the other presenters here, this one sends failures to the view rather than a
            // toast, so the screen decides how to show them.
            @Override
            public void onError2(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    protected void initPresenter() {
        setModel(new AddAppointModel());
    }
}
