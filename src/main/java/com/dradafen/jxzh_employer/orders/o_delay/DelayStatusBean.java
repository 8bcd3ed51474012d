/*
 * Holds the overtime pay status of an order, as carried inside the response of the overtimePayInfo
 * request, with plain getters and setters for each field.
 */
package com.dradafen.jxzh_employer.orders.o_delay;

import android.support.annotation.Keep;

@Keep
public class DelayStatusBean {
    /**
     * 加班合同编号
     */
    private String contractId;
    /**
     * 加班申请状态
     */
    private int overtimeStatus = 0;
    /**
     * 加班申请支付时间(字符串形)
     */
    private String overtimePayTime = "";
    /**
     * 加班申请支付时间(时间戳)
     */
    private long overtimePayTimeStamp;
    /**
     * 加班月份
     */
    private int overtimeMonth = 0;

    /**
     * Unlike the other fields, contractId has no initializer, so it stays null until set.
     */
    public String getContractId() {
        return contractId;
    }

    public int getOvertimeMonth() {
        return overtimeMonth;
    }

    public String getOvertimePayTime() {
        return overtimePayTime;
    }

    /**
     * overtimePayTimeStamp defaults to 0 when never set. The string time in overtimePayTime is a
     * separate field and is not derived from it, so setting one leaves the other unchanged.
     */
    public long getOvertimePayTimeStamp() {
        return overtimePayTimeStamp;
    }

    public int getOvertimeStatus() {
        return overtimeStatus;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setOvertimeMonth(int overtimeMonth) {
        this.overtimeMonth = overtimeMonth;
    }

    public void setOvertimePayTime(String overtimePayTime) {
        this.overtimePayTime = overtimePayTime;
    }

    public void setOvertimePayTimeStamp(long overtimePayTimeStamp) {
        this.overtimePayTimeStamp = overtimePayTimeStamp;
    }

    public void setOvertimeStatus(int overtimeStatus) {
        this.overtimeStatus = overtimeStatus;
    }
}
