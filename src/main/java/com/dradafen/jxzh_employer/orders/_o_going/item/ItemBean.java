/*
 * A data holder for one line of an order's item detail; ItemDetailAdapter and ItemSimpleAdapter
 * read it to fill list rows. Besides the descriptive fields, it holds per-unit prices and three
 * sums for machine, transport and work. The sums are stored as received and aren't computed from
 * count and prices here. The getters and setters only read or write fields.
 */
package com.dradafen.jxzh_employer.orders._o_going.item;

import android.support.annotation.Keep;

@Keep
public class ItemBean {

    /**
     * The detail adapter shows type, machine type, model, accessory type, count, transport price
     * and unit price. The simple adapter shows type, machine type, model, unit price and count.
     */
    private String accessoriesType;
    private int count;
    private String machineModel;
    private double machineSum;
    private String machineType;
    /**
     * May be empty or null. The detail adapter then skips loading an image, while the simple
     * adapter passes the value on as it is.
     */
    private String photoUrl;
    private double transportPrice;
    private double transportSum;
    private String type;
    private double unitPrice;
    private double workSum;


    public String getAccessoriesType() {
        return accessoriesType;
    }

    public int getCount() {
        return count;
    }

    public String getMachineModel() {
        return machineModel;
    }

    public double getMachineSum() {
        return machineSum;
    }

    public String getMachineType() {
        return machineType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public double getTransportPrice() {
        return transportPrice;
    }

    public double getTransportSum() {
        return transportSum;
    }

    public String getType() {
        return type;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public double getWorkSum() {
        return workSum;
    }

    public void setAccessoriesType(String accessoriesType) {
        this.accessoriesType = accessoriesType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMachineModel(String machineModel) {
        this.machineModel = machineModel;
    }

    public void setMachineSum(double machineSum) {
        this.machineSum = machineSum;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTransportPrice(double transportPrice) {
        this.transportPrice = transportPrice;
    }

    public void setTransportSum(double transportSum) {
        this.transportSum = transportSum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWorkSum(double workSum) {
        this.workSum = workSum;
    }
}
