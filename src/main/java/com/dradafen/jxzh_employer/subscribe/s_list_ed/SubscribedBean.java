/*
 * Wraps a list of ItemBean rows that has only a getter; it is null when absent.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The confirmed (taken) sub-orders of an appointment.
 */
@Keep
public class SubscribedBean {

    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }
}
