/*
 * Empty interface with no methods; RpPresenter implements it as its contract type.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.aliyun_rp;

public interface RpTaskContract {
}
