/*
 * Wraps a list of GoingBean; getList returns the stored list itself, which is null until setList
 * runs.
 */
package com.dradafen.jxzh_employer.orders.o_going_list;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class GoingListBean {
    private List<GoingBean> list;

    public List<GoingBean> getList() {
        return list;
    }

    public void setList(List<GoingBean> list) {
        this.list = list;
    }
}
