/*
 * Presenter for the send-code screen: it creates a SendCodeModel on initialisation.
 * requestSendCode passes the caller's body to the model with an observer that forwards a
 * successful result to the view's showSendCodeResult and shows any error message as a toast.
 */
package com.dradafen.jxzh_employer.my.m_wallet.sendcode;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

/**
 * des   : 发送验证码页面presenter
 */
public class SendCodePresenter extends BasePresenter<SendCodeView, SendCodeModel> implements SendCodePresenterContract {

    @Override
    protected void initPresenter() {
        setModel(new SendCodeModel());
    }

    /**
     * The body is neither checked nor changed here, because the caller builds it.
     */
    public void requestSendCode(RequestBody requestBody) {
        model.sendCode(requestBody, new BaseObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean result) {
                view.showSendCodeResult(result);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
