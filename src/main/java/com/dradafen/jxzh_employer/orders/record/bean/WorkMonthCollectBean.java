/*
 * Carries one month's checked and unchecked totals plus a checkButton value, as a Serializable
 * holder with only getters and setters.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class WorkMonthCollectBean implements Serializable {
    private String workMonth;
    /**
     * The totals are doubles, so fractional work counts such as 1.5 are kept.
     */
    private double checked;
    private double unchecked;
    private int checkButton;

    public int getCheckButton() {
        return checkButton;
    }

    public void setCheckButton(int checkButton) {
        this.checkButton = checkButton;
    }

    public String getWorkMonth() {
        return workMonth;
    }

    public void setWorkMonth(String workMonth) {
        this.workMonth = workMonth;
    }

    public double getChecked() {
        return checked;
    }

    public void setChecked(double checked) {
        this.checked = checked;
    }

    public double getUnchecked() {
        return unchecked;
    }

    public void setUnchecked(double unchecked) {
        this.unchecked = unchecked;
    }
}
