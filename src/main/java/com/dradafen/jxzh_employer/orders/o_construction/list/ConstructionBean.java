/*
 * Holds one construction order row as read by ConstructionAdapter: work start and end times, entry
 * time, start and end places, project name, type, and amounts kept as BigDecimal. Each field has a
 * plain getter and setter. The choose flag is the row's selection state, written by the adapter's
 * checkbox and by setAllChoose.
 */
package com.dradafen.jxzh_employer.orders.o_construction.list;

import android.support.annotation.Keep;

import java.math.BigDecimal;

@Keep
public class ConstructionBean {
    private int orderId;
    private String workEndTime;
    private int type;
    private String intoTime;
    private String workStratTime;
    private String endPlace;
    private String projectName;
    private String stratPlace;
    /**
     * The adapter prints this with toString, so it must be set before a row is shown.
     */
    private BigDecimal total;
    private BigDecimal otherSum;
    /**
     * Defaults to false, so a freshly filled bean starts unselected.
     */
    private boolean isChoose;//是否被选中

    public String getEndPlace() {
        return endPlace;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public BigDecimal getOtherSum() {
        return otherSum;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStratPlace() {
        return stratPlace;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkStratTime() {
        return workStratTime;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOtherSum(BigDecimal otherSum) {
        this.otherSum = otherSum;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStratPlace(String stratPlace) {
        this.stratPlace = stratPlace;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public void setWorkStratTime(String workStratTime) {
        this.workStratTime = workStratTime;
    }


}
