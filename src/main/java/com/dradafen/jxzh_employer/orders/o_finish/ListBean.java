/*
 * Holds one order summary row: a cost total, company and contact text, ids, score and status, each
 * with a plain getter and setter and no checks. @Keep keeps the class and member names through
 * shrinking, and fields that are never set read as 0, 0.0 or null.
 */
package com.dradafen.jxzh_employer.orders.o_finish;

import android.support.annotation.Keep;

@Keep
public class ListBean {

    private double allCost;
    private String companyName;
    private String mobile;
    /**
     * orderId is a long while ownerId is an int, so only orderId can hold an id above 2147483647.
     */
    private long orderId;
    private int ownerId;
    private double score;
    private int status;
    private String username;

    public double getAllCost() {
        return allCost;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public double getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setAllCost(double allCost) {
        this.allCost = allCost;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
