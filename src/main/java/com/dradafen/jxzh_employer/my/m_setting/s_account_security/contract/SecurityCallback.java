package com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract;

/** 请求回调 */
public interface SecurityCallback {


}
