/*
 * Read-only cell of three values under @Keep; count defaults to 0 and the two strings to null.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ing;

import android.support.annotation.Keep;

/**
 * One machine cell of a record: type name, count and unit.
 */
@Keep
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
