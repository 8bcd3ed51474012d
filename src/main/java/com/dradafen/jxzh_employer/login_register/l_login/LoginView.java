/*
 * Receives LoginPresenter's login replies as full BaseDataBean objects, without any code check
 * beforehand.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(BaseDataBean<UserBean> bean);

    void onAuthPhoneResult(BaseDataBean<UserBean> bean);

    void onWechatLoginResult(BaseDataBean<UserBean> bean);
}
