package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

import com.dradafen.jxzh_employer.base.bean.BaseResponseBean;

import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

/**
 * Receives every server reply to the phone change, including non-200 codes.
 */
public interface UpdatePhoneView extends BaseView {
    void onPhoneUpdateSuccess(BaseResponseBean baseResponseBean);
}
