package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView,UpdatePhoneModel> implements UpdatePhonePresenterContract{
    @Override
    protected void initPresenter() {
        super.safeSetModelView(new UpdatePhoneModel());
    }

    /**
     * Every reply reaching onNext is passed on unchanged, and the view checks the 200 code itself.
     */
    public void updatePhone(RequestBody requestBody) {
        model.requestAlterPhone(requestBody, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onNext(BaseResponseBean baseResponseBean) {
                UpdatePhonePresenter.super.view.onPhoneUpdateSuccess(baseResponseBean);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showErrorToast(msg);
            }
        });
    }
}
