/*
 * Passes WeChat authorization results on to LoginSmsActivity. A received code is posted with type
 * 1 through the activity's loginPresenter, and the reply reaches onWechatLoginResult. On -200, the
 * not-installed code from WechatAuthHelper, it shows a toast and calls Utils.openApp with the
 * WeChat package name; all other codes are only logged.
 */
package com.dradafen.jxzh_employer.login_register.l_login;

import com.dradafen.jxzh_employer.base.bean.RequestParams;
import com.dradafen.jxzh_employer.base.utils.Logger;
import com.dradafen.jxzh_employer.base.utils.ToastUtils;
import com.dradafen.jxzh_employer.base.utils.Utils;

class WxAuthCallback implements WechatAuthHelper.AuthCallback {
    private final LoginSmsActivity activity;

    WxAuthCallback(LoginSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code) {
        RequestParams param = new RequestParams();
        param.put("type", 1);
        param.put("code", code);
        activity.loginPresenter.requestAppLogin(param.build());
    }

    @Override
    public void onFail(int errorCode) {
        if (errorCode == -200) {
            ToastUtils.showToast("未安装微信");
            Utils.openApp(activity, "com.tencent.mm");
        } else {
            Logger.logWarn("授权失败, code = " + errorCode);
        }
    }
}
