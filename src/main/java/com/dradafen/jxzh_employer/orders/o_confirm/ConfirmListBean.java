/*
 * Plain data holder for one entry in an order confirmation list. It has text fields for machine
 * type, accessory type, model, type and photo URL, an int count, and money amounts stored as
 * double. Each getter and setter reads or writes its field directly with no checks or arithmetic.
 * The sums are therefore stored as given and are never computed here from the count and prices.
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.dradafen.jxzh_employer.orders.o_confirm;

import android.support.annotation.Keep;

@Keep
public class ConfirmListBean {

    private String machineType;
    /**
     * Plain int with no range check, so zero or negative values are stored as given.
     */
    private int count;
    private String accessoriesType;
    private String machineModel;
    /**
     * This and the other amounts are doubles, so decimal values are held as binary approximations;
     * keep that in mind when comparing or totalling them.
     */
    private double machineSum;
    private String type;
    private String photoUrl;
    private double transportPrice;
    private double unitPrice;
    private double transportSum;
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
