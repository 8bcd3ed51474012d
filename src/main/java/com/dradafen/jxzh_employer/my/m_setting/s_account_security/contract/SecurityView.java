/*
 * Contract for a screen that receives loaded person data as a BaseDataBean.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.contract;

import com.dradafen.jxzh_employer.base.bean.BaseDataBean;

/** 数据页面 */
public interface SecurityView {

    void showPerson(BaseDataBean dataBean);
}
