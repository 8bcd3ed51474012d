/*
 * Holds the list of PersonBean entries carried in the driver-list response data; @Keep stops
 * minification from removing the class.
 */
package com.dradafen.jxzh_employer.orders._o_person_join;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ConstructionBean
{
    private java.util.List<PersonBean> list;

    public List<PersonBean> getList()
    {
        return list;
    }

    public void setList(List<PersonBean> list)
    {
        this.list = list;
    }
}
