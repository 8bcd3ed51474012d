/*
 * Empty view interface that only inherits BaseView; RpVerifyActivity uses it as its view type.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp;

import com.dradafen.jxzh_employer.mvp.base.callback.BaseView;

public interface RpView extends BaseView {
}
