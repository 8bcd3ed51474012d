/*
 * Links a PayPwdView to a PayPwdModel. initPresenter installs the model, and submitPayPwd starts
 * the request.
 */
package com.dradafen.jxzh_employer.my.m_wallet.w_card.mvp;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

public class PayPwdPresenter extends BasePresenter<PayPwdView,PayPwdModel> implements PayPwdPresenterContract{


    @Override
    protected void initPresenter() {
        setModel(new PayPwdModel());
    }


    public void submitPayPwd() {
        model.subscribe(new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                // Success passes the raw reply to onResult. On failure only a toast is shown and
                // the view gets no callback.
                view.onResult(data);
            }

            @Override
            public void onError2(String errorInfo) {
                ToastUtils.show(errorInfo);
            }
        });
    }
}
