/*
 * A data holder for the detail of one order part, and the payload type of ItemDetailRequest's
 * response. ItemDetailActivity reads only itemList from it and adds those ItemBean entries to its
 * list. The totals, run status, score, company name and user name are carried with plain getters
 * and setters.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ItemDetailBean {

    /**
     * The three cost totals are ints, while ItemBean's prices and sums are doubles; keep the types
     * apart when comparing them.
     */
    private int allCost;
    private int allMachineCost;
    private int allTransportCost;
    private String companyName;
    /**
     * Stored and returned as the same reference; it is null until set.
     */
    private List<ItemBean> itemList;
    private int runStatus;
    private double score;
    private String username;

    public int getAllCost() {
        return allCost;
    }

    public int getAllMachineCost() {
        return allMachineCost;
    }

    public int getAllTransportCost() {
        return allTransportCost;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<ItemBean> getItemList() {
        return itemList;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public double getScore() {
        return score;
    }

    public String getUsername() {
        return username;
    }

    public void setAllCost(int allCost) {
        this.allCost = allCost;
    }

    public void setAllMachineCost(int allMachineCost) {
        this.allMachineCost = allMachineCost;
    }

    public void setAllTransportCost(int allTransportCost) {
        this.allTransportCost = allTransportCost;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setItemList(List<ItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
