/*
 * Carries a work date with a status and remark, all set through the constructor. Being
 * Serializable, it can be put into an Intent or Bundle as is.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class WorkCheckBean implements Serializable {
    private String workDate;
    private int status;//状态
    private String remark;//备注

    public WorkCheckBean(String workDate, int status, String remark) {
        this.workDate = workDate;
        this.status = status;
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    /**
     * Prints all three fields for logging. A null date or remark appears as the text null.
     */
    @Override
    public String toString() {
        return "WorkCheckBean{" +
                "workDate='" + workDate + '\'' +
                ", status=" + status +
                ", remark='" + remark + '\'' +
                '}';
    }
}
