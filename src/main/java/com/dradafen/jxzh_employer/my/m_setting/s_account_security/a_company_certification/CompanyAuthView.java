/*
 * Callbacks the certification screen receives for a submit result and for loaded
 * rejected-certification details.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

public interface CompanyAuthView {


    void onSubmitResult(BaseDataBean baseDataBean);

    void showCompanyAuthInfo(BaseDataBean dataBean);
}
