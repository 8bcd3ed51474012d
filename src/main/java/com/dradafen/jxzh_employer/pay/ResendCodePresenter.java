/*
 * Sends resend requests through ResendCodeModel, which initPresenter installs, and forwards a
 * successful result to onResendSuccess.
 */
package com.dradafen.jxzh_employer.pay;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class ResendCodePresenter extends BasePresenter<ResendCodeView, ResendCodeModel>
        implements ResendCodePresenterContract {


    @Override
    protected void initPresenter() {
        setModel(new ResendCodeModel());
    }

    public void resendCode(RequestBody body) {
        model.resendCode(body, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean data) {
                view.onResendSuccess(data);
            }

            @Override
            public void onError2(String message) {
                // A failed resend shows only this toast; onResendSuccess is not called, and the
                // view gets no other callback.
                ToastUtils.show(message);
            }
        });
    }
}
