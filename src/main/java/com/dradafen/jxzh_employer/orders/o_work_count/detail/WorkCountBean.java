/*
 * Holds the payload of the work-count request: machine and transport totals, their Self variants,
 * a run status, and the WorkBean rows the adapters display. It is a mutable holder marked @Keep so
 * shrinking tools do not rename or strip it.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import android.support.annotation.Keep;

import java.math.BigDecimal;
import java.util.List;

@Keep
public class WorkCountBean {

    private BigDecimal machineSum;
    private BigDecimal machineSumSelf;
    private BigDecimal transportSum;
    private BigDecimal transportSumSelf;
    /**
     * Has the same element type the adapters take through setList; a null list gives zero rows
     * there.
     */
    private List<WorkBean> list;
    private int runStatus;

    public int getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public BigDecimal getMachineSum() {
        return machineSum;
    }

    public void setMachineSum(BigDecimal machineSum) {
        this.machineSum = machineSum;
    }

    public BigDecimal getMachineSumSelf() {
        return machineSumSelf;
    }

    public void setMachineSumSelf(BigDecimal machineSumSelf) {
        this.machineSumSelf = machineSumSelf;
    }

    public BigDecimal getTransportSum() {
        return transportSum;
    }

    public void setTransportSum(BigDecimal transportSum) {
        this.transportSum = transportSum;
    }

    public BigDecimal getTransportSumSelf() {
        return transportSumSelf;
    }

    public void setTransportSumSelf(BigDecimal transportSumSelf) {
        this.transportSumSelf = transportSumSelf;
    }

    public List<WorkBean> getList() {
        return list;
    }

    public void setList(List<WorkBean> list) {
        this.list = list;
    }
}
