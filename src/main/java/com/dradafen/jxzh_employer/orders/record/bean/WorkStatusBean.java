/*
 * Holds a status value, a work date, and the last id, last start time and last status as a
 * Serializable bean whose plain getters and setters do no checking.
 */
package com.dradafen.jxzh_employer.orders.record.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class WorkStatusBean implements Serializable {

    private int lastId;
    private int lastStartTime;
    private int lastStatus;
    private int status;
    private String workDate;

    public int getLastId() {
        return lastId;
    }

    public int getLastStartTime() {
        return lastStartTime;
    }

    public int getLastStatus() {
        return lastStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getWorkDate() {
        return workDate;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public void setLastStartTime(int lastStartTime) {
        this.lastStartTime = lastStartTime;
    }

    public void setLastStatus(int lastStatus) {
        this.lastStatus = lastStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }
}
