/*
 * Holds a confirmed order's cost totals, a score, a user name and its line items as plain fields
 * with getters and setters.
 */
package com.dradafen.jxzh_employer.orders.o_confirm;

import android.support.annotation.Keep;

import java.util.List;

/**
 * Keeps the class and its members through code shrinking, so the field names stay as written.
 */
@Keep
public class ConfirmOrderBean {

    private double allCost;
    private double allMachineCost;
    private double allTransportCost;
    private double score;
    private String username;
    /**
     * Line items of the order; null until setItemList is called.
     */
    private List<ConfirmListBean> itemList;

    public double getAllCost() {
        return allCost;
    }

    public void setAllCost(double allCost) {
        this.allCost = allCost;
    }

    public double getAllMachineCost() {
        return allMachineCost;
    }

    public void setAllMachineCost(double allMachineCost) {
        this.allMachineCost = allMachineCost;
    }

    public double getAllTransportCost() {
        return allTransportCost;
    }

    public void setAllTransportCost(double allTransportCost) {
        this.allTransportCost = allTransportCost;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<ConfirmListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConfirmListBean> itemList) {
        this.itemList = itemList;
    }


}
