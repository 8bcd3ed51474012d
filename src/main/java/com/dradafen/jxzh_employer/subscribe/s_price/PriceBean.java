/*
 * Wraps the quoted machines; list has only a getter and is null when absent.
 */
package com.dradafen.jxzh_employer.subscribe.s_price;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The machines an owner quoted for one sub-order.
 */
@Keep
public class PriceBean {

    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }
}
