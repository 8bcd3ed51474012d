/*
 * Carries the actual cost of an order from the cost-info request. It holds hours and unit prices
 * for machine work and vehicle runs, transport and other charges, totals, a payment-date text and
 * status codes. Money and hours are BigDecimal so that decimal amounts such as 50.00 stay exact.
 * The class performs no arithmetic and stores each value as set, and the Javadoc above lists one
 * sample response.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

import android.support.annotation.Keep;

import java.math.BigDecimal;

/**
 * allMoney : 150.00
 * allSum : 150.00
 * allSumSelf : 150.00
 * carHour : 1.00
 * carMoney : 50.00
 * finishPayDate : 3月12号
 * machineHour : 1.00
 * machineMoney : 50.00
 * machineSum : 50.00
 * machineSumSelf : 50.00
 * orderType : 0
 * otherRemark :
 * otherSum : 50.00
 * runStatus : 1
 * transportSum : 50.00
 * transportSumSelf : 50.00
 */

@Keep
public class CostInfoBean {

    /**
     * In the sample, allMoney 150.00 equals carMoney, machineSum and otherSum at 50.00 each, yet
     * transportSum is also 50.00. The sample alone does not show which parts a total includes, and
     * nothing here enforces any sum.
     */
    private BigDecimal allMoney;        //费用合计金额
    private BigDecimal allSum;
    /**
     * allSumSelf, machineSumSelf and transportSumSelf sit beside allSum, machineSum and
     * transportSum and equal them in the sample; no code here ties them together.
     */
    private BigDecimal allSumSelf;
    private BigDecimal carHour;
    private BigDecimal carMoney;        //出车金额合计
    /**
     * This is free text, as in the sample, and the bean never parses it into a date.
     */
    private String finishPayDate;//付款日期描述
    private BigDecimal machineHour;     //出工工时
    private BigDecimal machineMoney;   //出工费单价
    /**
     * In the sample, machineSum 50.00 equals machineHour 1.00 times machineMoney 50.00, but the
     * bean neither computes nor checks that product.
     */
    private BigDecimal machineSum;
    private BigDecimal machineSumSelf;
    private Integer orderType;
    private String otherRemark;       //其他费用备注
    private BigDecimal otherSum;     //其他费用
    /**
     * runStatus is a primitive int and reads 0 until set, whereas orderType is an Integer and
     * stays null when never set.
     */
    private int runStatus;
    private BigDecimal transportSum;  //运输费
    private BigDecimal transportSumSelf;



    public BigDecimal getAllMoney() {
        return allMoney;
    }

    public BigDecimal getAllSum() {
        return allSum;
    }

    public BigDecimal getAllSumSelf() {
        return allSumSelf;
    }

    public BigDecimal getCarHour() {
        return carHour;
    }

    public BigDecimal getCarMoney() {
        return carMoney;
    }

    public String getFinishPayDate() {
        return finishPayDate;
    }

    public BigDecimal getMachineHour() {
        return machineHour;
    }

    public BigDecimal getMachineMoney() {
        return machineMoney;
    }

    public BigDecimal getMachineSum() {
        return machineSum;
    }

    public BigDecimal getMachineSumSelf() {
        return machineSumSelf;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getOtherRemark() {
        return otherRemark;
    }

    public BigDecimal getOtherSum() {
        return otherSum;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public BigDecimal getTransportSum() {
        return transportSum;
    }

    public BigDecimal getTransportSumSelf() {
        return transportSumSelf;
    }


    public void setAllMoney(BigDecimal allMoney) {
        this.allMoney = allMoney;
    }

    public void setAllSum(BigDecimal allSum) {
        this.allSum = allSum;
    }

    public void setAllSumSelf(BigDecimal allSumSelf) {
        this.allSumSelf = allSumSelf;
    }

    public void setCarHour(BigDecimal carHour) {
        this.carHour = carHour;
    }

    public void setCarMoney(BigDecimal carMoney) {
        this.carMoney = carMoney;
    }

    public void setFinishPayDate(String finishPayDate) {
        this.finishPayDate = finishPayDate;
    }

    public void setMachineHour(BigDecimal machineHour) {
        this.machineHour = machineHour;
    }

    public void setMachineMoney(BigDecimal machineMoney) {
        this.machineMoney = machineMoney;
    }

    public void setMachineSum(BigDecimal machineSum) {
        this.machineSum = machineSum;
    }

    public void setMachineSumSelf(BigDecimal machineSumSelf) {
        this.machineSumSelf = machineSumSelf;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setOtherRemark(String otherRemark) {
        this.otherRemark = otherRemark;
    }

    public void setOtherSum(BigDecimal otherSum) {
        this.otherSum = otherSum;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public void setTransportSum(BigDecimal transportSum) {
        this.transportSum = transportSum;
    }

    public void setTransportSumSelf(BigDecimal transportSumSelf) {
        this.transportSumSelf = transportSumSelf;
    }
}
