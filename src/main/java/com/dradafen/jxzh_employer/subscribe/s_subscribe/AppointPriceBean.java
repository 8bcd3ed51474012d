/*
 * Data holder for a list of appointment price items. Android's @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class AppointPriceBean {
    private List<AppointPriceItemBean> list;

    public List<AppointPriceItemBean> getList() {
        return list;
    }

    public void setList(List<AppointPriceItemBean> list) {
        this.list = list;
    }

}
