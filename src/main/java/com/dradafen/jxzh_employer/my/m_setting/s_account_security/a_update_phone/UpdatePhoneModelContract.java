/*
 * Declares no members and is implemented by UpdatePhoneModel.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_update_phone;

public interface UpdatePhoneModelContract {
}
