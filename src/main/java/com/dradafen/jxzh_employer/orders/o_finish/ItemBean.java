/*
 * Carries one item's count plus machine and model names through plain accessors. @Keep stops code
 * shrinking from removing or renaming the class or its members, and fields that are never set read
 * as 0 or null.
 */
package com.dradafen.jxzh_employer.orders.o_finish;

import android.support.annotation.Keep;

@Keep
public class ItemBean {

    private int count;
    private String machineName;
    private String modelName;

    public int getCount() {
        return count;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
