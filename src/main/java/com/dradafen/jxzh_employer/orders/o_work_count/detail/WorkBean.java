/*
 * Holds one machine or transport line of a work-count response: what was hired, its prices, the
 * confirmed, unconfirmed and total amounts, and a flag for a pending check. It is a plain mutable
 * holder with getters and setters, and the row adapters read it field by field. It is marked @Keep
 * so shrinking tools leave its names and members in place.
 */
package com.dradafen.jxzh_employer.orders.o_work_count.detail;

import android.support.annotation.Keep;

import java.math.BigDecimal;

@Keep
public class WorkBean {

    /**
     * The adapters compare this with 1 to decide whether the row's red dot shows.
     */
    private int waitCheck;
    /**
     * Sent as the storeID extra when a row opens its record screen.
     */
    private long storeId;
    /**
     * Loaded into the row image through GlideUtils.
     */
    private String photoUrl;
    /**
     * 父级类型名称
     */
    private String typeRootName;
    private String typeName;
    private String modelName;
    //单价
    private BigDecimal machinePrice;
    //已确认
    private BigDecimal checked;
    private float hourSum;
    private float recordSum;
    /**
     * The machine amount for this line, printed directly by MachineWorkAdapter and
     * TransportWorkAdapter and formatted in WorkRecordAdapter.
     */
    private BigDecimal machineSum;
    //单价
    private BigDecimal transportPrice;
    /**
     * TransportWorkAdapter prints this with toString, so it must be set on transport rows.
     */
    private BigDecimal transportSum;

    public int getWaitCheck() {
        return waitCheck;
    }

    public void setWaitCheck(int waitCheck) {
        this.waitCheck = waitCheck;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getTypeRootName() {
        return typeRootName;
    }

    public void setTypeRootName(String typeRootName) {
        this.typeRootName = typeRootName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public BigDecimal getMachinePrice() {
        return machinePrice;
    }

    public void setMachinePrice(BigDecimal machinePrice) {
        this.machinePrice = machinePrice;
    }

    //返回的是已确认数量
    public BigDecimal getRecordSum() {
        return checked;
    }

    public void setRecordSum(float recordSum) {
        this.recordSum = recordSum;
    }

    public BigDecimal getMachineSum() {
        return machineSum;
    }

    public void setMachineSum(BigDecimal machineSum) {
        this.machineSum = machineSum;
    }

    public BigDecimal getTransportPrice() {
        return transportPrice;
    }

    public void setTransportPrice(BigDecimal transportPrice) {
        this.transportPrice = transportPrice;
    }

    public BigDecimal getTransportSum() {
        return transportSum;
    }

    public void setTransportSum(BigDecimal transportSum) {
        this.transportSum = transportSum;
    }

    /**
     * Returns a boxed Integer. WorkRecordAdapter unboxes it to compare with 1, so a bean without a
     * machineType throws there; 1 selects the trip wording and any other value the shift wording.
     */
    public Integer getMachineType() {
        return machineType;
    }

    public void setMachineType(Integer machineType) {
        this.machineType = machineType;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Shown after a ¥ sign in MachineWorkAdapter and TransportWorkAdapter rows; both call toString
     * on it, so it must be non-null.
     */
    public BigDecimal getAllSum() {
        return allSum;
    }

    public void setAllSum(BigDecimal allSum) {
        this.allSum = allSum;
    }

    private Integer machineType;
    private long itemId;
    private BigDecimal allSum;

    private int refused;
    private String machineName;
    /**
     * The pending amount, printed next to checked by each row adapter.
     */
    private BigDecimal unchecked;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public BigDecimal getChecked() {
        return checked;
    }

    public void setChecked(BigDecimal checked) {
        this.checked = checked;
    }

    public BigDecimal getUnchecked() {
        return unchecked;
    }

    public void setUnchecked(BigDecimal unchecked) {
        this.unchecked = unchecked;
    }

    public int getRefused() {
        return refused;
    }

    //返回的是已确认数量
    public BigDecimal getHourSum() {
        return this.checked;
    }

    public void setHourSum(float hourSum) {
        this.hourSum = hourSum;
    }

    public void setRefused(int refused) {
        this.refused = refused;
    }
}
