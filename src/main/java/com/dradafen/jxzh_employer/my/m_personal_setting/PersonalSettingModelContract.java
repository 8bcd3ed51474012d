/*
 * Interface implemented by PersonalInfoModel that declares no methods.
 */
package com.dradafen.jxzh_employer.my.m_personal_setting;

public interface PersonalSettingModelContract {
}
