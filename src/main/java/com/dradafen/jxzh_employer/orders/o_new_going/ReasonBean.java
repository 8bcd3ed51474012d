/*
 * Holds the cancellation details returned by the cancel-info request in CancelReasonModel: a time
 * as text, a timestamp, a flag and the reason text. @Keep stops code shrinking from removing or
 * renaming the class or its members.
 */
package com.dradafen.jxzh_employer.orders.o_new_going;

import android.support.annotation.Keep;

/**
 * 取消订单
 */
@Keep
public class ReasonBean {

    /**
     * The time is kept both as text and as the number below; nothing here keeps the two in step.
     */
    private String cancelTime;
    private long cancelTimeStamp;
    private int flag;
    private String reason;

    public String getCancelTime() {
        return cancelTime;
    }

    public long getCancelTimeStamp() {
        return cancelTimeStamp;
    }

    public int getFlag() {
        return flag;
    }

    public String getReason() {
        return reason;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCancelTimeStamp(long cancelTimeStamp) {
        this.cancelTimeStamp = cancelTimeStamp;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
