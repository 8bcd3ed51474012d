/*
 * Plain data holder for overtime pay: an int month value, a pay-time string and an int status,
 * each with a getter and a setter. @Keep tells the Android code shrinker to keep the class and its
 * members, so code that finds them by name at runtime still works.
 */
package com.dradafen.jxzh_employer.orders.o_confirm.overtime_pay;

import android.support.annotation.Keep;

@Keep
public class OvertimePayInfoBean {

    private  int overtimeMonth;
    private String overtimePayTime;
    private int overtimeStatus;

    public int getOvertimeMonth() {
        return overtimeMonth;
    }

    public String getOvertimePayTime() {
        return overtimePayTime;
    }

    public int getOvertimeStatus() {
        return overtimeStatus;
    }

    public void setOvertimeMonth(int overtimeMonth) {
        this.overtimeMonth = overtimeMonth;
    }

    public void setOvertimePayTime(String overtimePayTime) {
        this.overtimePayTime = overtimePayTime;
    }

    public void setOvertimeStatus(int overtimeStatus) {
        this.overtimeStatus = overtimeStatus;
    }
}
