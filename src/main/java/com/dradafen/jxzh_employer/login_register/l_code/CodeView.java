/*
 * View callback that receives the reply to a code request.
 */
package com.dradafen.jxzh_employer.login_register.l_code;

import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface CodeView extends BaseView {
    void onCodeReceived(CodeBean codeBean);
}
