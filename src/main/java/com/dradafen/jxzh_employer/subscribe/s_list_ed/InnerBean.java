/*
 * Read-only machine line kept under @Keep; count defaults to 0, and name and unit default to null.
 */
package com.dradafen.jxzh_employer.subscribe.s_list_ed;

import android.support.annotation.Keep;

/**
 * One machine line of a sub-order: name, count and unit.
 */
@Keep
public class InnerBean {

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
