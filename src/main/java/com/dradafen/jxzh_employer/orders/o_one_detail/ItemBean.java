/*
 * Read-only line of name, count and unit; count defaults to 0 and the strings default to null.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

/**
 * One machine line of a confirmed sub-order (ConfirmBean.items): name, count and unit.
 */
public class ItemBean {

    private String name;
    private int count;
    private String unit;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getUnit() {
        return unit;
    }
}
