/*
 * A plain data holder for one priced line about a machine or accessory. It stores type, machine
 * type and model, accessory type, count, unit price, transport price and a photo URL, each with a
 * getter and a setter and no logic. Nothing is derived here; for example, no total is computed
 * from count and prices. Unset numbers read as 0 and unset strings as null.
 */
package com.dradafen.jxzh_employer.orders._o_detail;

import android.support.annotation.Keep;

@Keep
public class ListBean {

    private String accessoriesType;
    private int count;
    private String machineModel;
    private String machineType;
    private String photoUrl;
    private double transportPrice;
    private String type;
    private double unitPrice;

    public String getAccessoriesType() {
        return accessoriesType;
    }

    public int getCount() {
        return count;
    }

    public String getMachineModel() {
        return machineModel;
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

    public String getType() {
        return type;
    }

    public double getUnitPrice() {
        return unitPrice;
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

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setTransportPrice(double transportPrice) {
        this.transportPrice = transportPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
