/*
 * Payload of the rejected-certification response. list holds rejection reasons, of which the
 * screen shows only the first. model holds the data submitted earlier and is used to refill the
 * form.
 */
package com.dradafen.jxzh_employer.my.m_setting.s_account_security.a_company_certification;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class DetailBean {
    private List<ReasonBean> list;
    private AuthInfo model;

    public List<ReasonBean> getList() {
        return list;
    }

    public AuthInfo getModel() {
        return model;
    }

    public void setList(List<ReasonBean> list) {
        this.list = list;
    }

    public void setModel(AuthInfo model) {
        this.model = model;
    }
}
