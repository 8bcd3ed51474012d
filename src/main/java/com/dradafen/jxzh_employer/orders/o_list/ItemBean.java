/*
 * Holds one order row for the order lists, with a plain getter and setter per field and no logic;
 * OrderBean carries a list of these, and OrderListAdapter reads them to fill and wire each row.
 */
package com.dradafen.jxzh_employer.orders.o_list;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class ItemBean {


    private int destAreaId;
    /**
     * Shown in the row's tv_begin_address view.
     */
    private String destPlace;
    private String endDate;
    /**
     * Shown as-is in the row's tv_time view, as startDate and endDate are in their date views.
     */
    private String intoTime;
    private String lat;
    private String lng;
    /**
     * Passed to detail screens as the "orderID" extra.
     */
    private long orderId;
    /**
     * OrderListAdapter labels 2 as finished and 3 as cancelled, and gives only those rows a click
     * action; any other value leaves the status text empty.
     */
    private int orderStatus;
    private List<Members> ownerList;
    /**
     * An empty or null name makes the adapter hide the title but keep its space.
     */
    private String projectName;
    /**
     * Handed to WorkStatus.fromCode by the adapter.
     */
    private int runStatus;
    private int startAreaId;
    private String startDate;
    private String startPlace;
    /**
     * Sent to detail screens as the "mainType" extra.
     */
    private int type;
    private String username;
    /**
     * Zero hides the adapter's price_isnull view; any other value shows it.
     */
    private int waitPayStatus;


    public int getDestAreaId() {
        return destAreaId;
    }

    public String getDestPlace() {
        return destPlace;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<Members> getOwnerList() {
        return ownerList;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getRunStatus() {
        return runStatus;
    }

    public int getStartAreaId() {
        return startAreaId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public int getWaitPayStatus() {
        return waitPayStatus;
    }

    public void setDestAreaId(int destAreaId) {
        this.destAreaId = destAreaId;
    }

    public void setDestPlace(String destPlace) {
        this.destPlace = destPlace;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOwnerList(List<Members> ownerList) {
        this.ownerList = ownerList;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRunStatus(int runStatus) {
        this.runStatus = runStatus;
    }

    public void setStartAreaId(int startAreaId) {
        this.startAreaId = startAreaId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWaitPayStatus(int waitPayStatus) {
        this.waitPayStatus = waitPayStatus;
    }
}
