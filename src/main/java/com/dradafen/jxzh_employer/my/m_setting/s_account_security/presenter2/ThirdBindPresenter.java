/*
 * Forwards a token, a user id and a request body to its model's sendRequest. A successful response
 * is passed to the view's showPerson, and any error message is shown as a toast. initPresenter
 * installs a SetLoginPwdPresenter instance as the model.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.presenter2;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract.SecurityCallback;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract.SecurityView;
import com.dradafen.jxzh_employer.my.m_setting.s_account_security.presenter.SetLoginPwdPresenter;

import okhttp3.RequestBody;

public class ThirdBindPresenter extends BasePresenter<SecurityView, SetLoginPwdPresenter> implements SecurityCallback {

    @Override
    protected void initPresenter() {
        setModel(new SetLoginPwdPresenter());
    }

    public void uploadLicense(String token, int uid, RequestBody requestBody) {
        // Whatever the observer treats as success reaches showPerson unchanged; this presenter
        // checks no response code.
        model.sendRequest(token, uid, requestBody, new BaseObserver<BaseDataBean>(){

            @Override
            public void onSuccess(BaseDataBean dataBean) {
                view.showPerson(dataBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.show(message);
            }
        });
    }
}
