/*
 * Holds one machine entry in MemberBean's machineList: machine name, model name and count, with
 * plain getters and setters; count reads 0 until set.
 */
package com.dradafen.jxzh_employer.orders._o_going;

import android.support.annotation.Keep;

@Keep
public class InnerBean {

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
