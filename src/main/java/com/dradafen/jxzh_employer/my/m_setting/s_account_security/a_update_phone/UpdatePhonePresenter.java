/*
 * Routes the phone-change request between UpdatePhoneView and UpdatePhoneModel. initPresenter
 * installs the model, and updatePhone passes the body to it with an observer whose success goes
 * back to the view.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneView,UpdatePhoneModel> implements UpdatePhonePresenterContract{
    @Override
    protected void initPresenter() {
        setModel(new UpdatePhoneModel());
    }

    /**
     * A 200 reply goes to the view; any other code is shown as a toast by onError2.
     */
    public void updatePhone(RequestBody requestBody) {
        model.requestAlterPhone(requestBody, new BaseObserver<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean baseResponseBean) {
                // UpdatePhonePresenter.super.view reaches the inherited view field from inside the
                // anonymous observer, where a plain super would mean BaseObserver.
                UpdatePhonePresenter.super.view.onPhoneUpdateSuccess(baseResponseBean);
            }

            @Override
            public void onError2(String msg) {
                ToastUtils.showErrorToast(msg);
            }
        });
    }
}
