/*
 * Holds a loaded certification detail: the earlier submission in model and review reasons in list.
 * CroCertificationActivity shows only the first reason. @Keep stops shrinking tools from removing
 * or renaming the class.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security_Module.a_company_certification;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class DetailBean {

    private AuthInfo model;
    private List<ReasonBean> list;

    public AuthInfo getModel() {
        return model;
    }

    public void setModel(AuthInfo model) {
        this.model = model;
    }

    public List<ReasonBean> getList() {
        return list;
    }

    public void setList(List<ReasonBean> list) {
        this.list = list;
    }

}
