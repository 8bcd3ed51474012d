/*
 * Carries the estimated cost of an order from the order-money request: the base machine price, the
 * entry and exit transport price, extra charges with their note, and the total. The amounts are
 * double rather than BigDecimal, so they can carry binary rounding.
 */
package com.dradafen.jxzh_employer.orders.o_one_detail;

import android.support.annotation.Keep;

@Keep
public class CostBean {
    /**
     * extraCharges : 0
     * extraChargesInfo :
     * machinePriceTotal : 100
     * sum : 100
     * transPriceTotal : 0
     */

    private double extraCharges;     //额外费用
    private String extraChargesInfo; //额外收费说明
    private double machinePriceTotal;//基础费用
    /**
     * In the sample above, sum 100 equals 100 + 0 + 0, but the bean computes nothing and keeps sum
     * exactly as set.
     */
    private double sum;              //总费用
    private double transPriceTotal;  //进出场费用

    public double getExtraCharges() {
        return extraCharges;
    }

    public String getExtraChargesInfo() {
        return extraChargesInfo;
    }

    public double getMachinePriceTotal() {
        return machinePriceTotal;
    }

    public double getSum() {
        return sum;
    }

    public double getTransPriceTotal() {
        return transPriceTotal;
    }


    public void setExtraCharges(double extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setExtraChargesInfo(String extraChargesInfo) {
        this.extraChargesInfo = extraChargesInfo;
    }

    public void setMachinePriceTotal(double machinePriceTotal) {
        this.machinePriceTotal = machinePriceTotal;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public void setTransPriceTotal(double transPriceTotal) {
        this.transPriceTotal = transPriceTotal;
    }
}
