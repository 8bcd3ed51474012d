/*
 * Holds one item id with its entered value, sent inside WorkInfo.
 */
package com.dradafen.jxzh_employer.my.m_orders.o_work_count;

import android.support.annotation.Keep;

@Keep
public class WorkInfoItem {
    private int itemId;
    private double machineTeam;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public double getMachineTeam() {
        return machineTeam;
    }

    public void setMachineTeam(double machineTeam) {
        this.machineTeam = machineTeam;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        WorkInfoItem item = (WorkInfoItem) obj;
        if (obj != null && item.itemId == itemId) {
            result = true;
        }
        return result;
    }
}
