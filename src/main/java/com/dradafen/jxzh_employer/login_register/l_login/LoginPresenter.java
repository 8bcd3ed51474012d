/*
 * Turns view actions into LoginModel calls and sends each reply back to LoginView. Each request
 * method maps to one model call: appLogin to onWechatLoginResult, regAndLogin to onLoginSuccess,
 * and authPhone to onAuthPhoneResult. Success passes the whole BaseDataBean on unchanged, so the
 * view has to check its code itself. Errors reported through onError2 only show the message as a
 * toast and never reach the view.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.common.mvp.BaseObserver;
import com.dradafen.jxzh_employer.common.mvp.BasePresenter;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView, LoginModel> implements LoginPresenterContract {

    @Override
    protected void initPresenter() {
        // A new LoginModel per presenter, so requests from this presenter share that model's
        // single stored helper.
        setModel(new LoginModel());
    }

    public void requestAppLogin(RequestBody body) {
        model.appLogin(body, new BaseObserver<BaseDataBean<UserBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UserBean> userBean) {
                view.onWechatLoginResult(userBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void requestRegAndLogin(RequestBody body) {
        model.regAndLogin(body, new BaseObserver<BaseDataBean<UserBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UserBean> userBean) {
                view.onLoginSuccess(userBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    public void requestAuthPhone(RequestBody body) {
        model.authPhone(body, new BaseObserver<BaseDataBean<UserBean>>() {
            @Override
            public void onSuccess(BaseDataBean<UserBean> userBean) {
                view.onAuthPhoneResult(userBean);
            }

            @Override
            public void onError2(String message) {
                ToastUtils.showToast(message);
            }
        });
    }
}
