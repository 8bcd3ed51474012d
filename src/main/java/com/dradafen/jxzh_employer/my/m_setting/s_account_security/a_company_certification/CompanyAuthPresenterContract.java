/*
 * Empty interface that CompanyAuthPresenter implements; it declares no methods.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

public interface CompanyAuthPresenterContract {


}
