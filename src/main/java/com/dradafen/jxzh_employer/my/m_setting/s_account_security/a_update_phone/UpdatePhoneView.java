package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;

import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * Receives the server reply to the phone change; only code 200 arrives here.
 */
public interface UpdatePhoneView extends BaseView {
    void onPhoneUpdateSuccess(BaseResponseBean baseResponseBean);
}
