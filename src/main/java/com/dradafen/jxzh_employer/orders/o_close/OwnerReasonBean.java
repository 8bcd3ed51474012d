/*
 * Holds one order's cancellation details as returned by the cancel reason request.
 * OneCloseActivity reads flag for the reason type, cancelTimeStamp for the shown time, reason for
 * the free text and userType for who cancelled. cancelTime is not read by OneCloseActivity. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.dradafen.jxzh_employer.orders.o_close;

import android.support.annotation.Keep;

@Keep
public class OwnerReasonBean {

    /**
     * Mapped to a CancelReason through fromCode; the value 4 also turns on the free-text reason.
     */
    private int flag;
    private String cancelTime;
    private String reason;
    private long cancelTimeStamp;
    /**
     * Read only as 0 versus any other value.
     */
    private int userType;//0 用户，1 机主

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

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
