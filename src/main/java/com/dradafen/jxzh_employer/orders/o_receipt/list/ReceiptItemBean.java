/*
 * Carries one order row of the invoice list, plus a client-side selection flag that the list
 * adapter reads and writes. ReceiptListAdapter binds the dates, entry time, fee, owners, type and
 * destination into a row and keeps isChoose in step with that row's checkbox. Rows are
 * Serializable, so the ArrayList that getSelectedItems builds can be serialized as a whole.
 */
package com.dradafen.jxzh_employer.orders.o_receipt.list;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class ReceiptItemBean implements Serializable {

    /**
     * 目的地
     */
    private String destPlace;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 进场时间
     */
    private String intoTime;

    /**
     * 是否选中
     */
    private boolean isChoose;

    /**
     * 费用
     */
    private double money;

    /**
     * 订单id
     */
    private int orderId;

    /**
     * 业主
     */
    private List<OwnerBean> ownerList;

    /**
     * 开始时间
     */
    private String startDate;

    /**
     * 起始地
     */
    private String startPlace;

    /**
     * 类型
     * 类型 1 工时 类型 2 租赁
     */
    private int type;

    /**
     * 用途
     */
    private String use;

    /**
     * 用户名
     */
    private String username;

    public String getDestPlace() {
        return destPlace;
    }

    public void setDestPlace(String destPlace) {
        this.destPlace = destPlace;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * May be null, and the adapter then leaves the owner text untouched; an empty list gives an
     * empty string.
     */
    public List<OwnerBean> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<OwnerBean> ownerList) {
        this.ownerList = ownerList;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    /**
     * The adapter treats only 2 as rental; 1 and any other value, including the default 0, are
     * drawn as work hours.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * A new instance starts at false. The row checkbox and selectAll set this flag, and
     * getSelectedItems reads it.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
