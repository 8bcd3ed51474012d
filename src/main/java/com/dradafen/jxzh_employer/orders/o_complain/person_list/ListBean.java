/*
 * Wraps the list of ItemBean people; with no setter, list is null until something fills the field.
 */
package com.dradafen.jxzh_employer.orders.o_complain.person_list;

import java.util.List;

/**
 * The people on an order who can be complained about (common/complain/list/order).
 */
public class ListBean {

    private List<ItemBean> list;

    public List<ItemBean> getList() {
        return list;
    }
}
