/*
 * Contract that SetLoginPwdPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract;

public interface SecurityActions {


}
