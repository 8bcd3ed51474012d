/*
 * A data holder for one order entry and its owner. It stores total cost, company name, contact
 * mobile, order and owner ids, score, status and username, plus the order's machines as a list of
 * InnerBean. The getters and setters only store and return values. status is a raw int, and this
 * class gives its codes no meaning.
 */
package com.dradafen.jxzh_employer.orders._o_going;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class MemberBean {

    private double allCost;

    private String companyName;

    /**
     * The list is stored and returned as the same reference, so changes made through
     * getMachineList show to everyone holding this bean; it is null until set.
     */
    private List <InnerBean> machineList;

    private String mobile;
    /**
     * orderId is a long and ownerId is an int; keep these widths when the same ids are mapped
     * elsewhere.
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

    public List <InnerBean> getMachineList() {
        return machineList;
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

    public void setMachineList(List <InnerBean> machineList) {
        this.machineList = machineList;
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
