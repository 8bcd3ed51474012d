/*
 * Plain data holder for a list of PersonBean entries, used as the payload of the
 * construction-personnel response.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_person_join;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ConstructionBean {

    private List<PersonBean> list;

    public List<PersonBean> getList() {
        return list;
    }

    public void setList(List<PersonBean> list) {
        this.list = list;
    }
}
