/*
 * Callback the push-register view implements to receive the server's response once registration
 * succeeds.
 */
package com.dradafen.jxzh_employer.push.register;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;
import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface RegisterView extends BaseView {
    void onRegisterSuccess(BaseDataBean bean);
}
