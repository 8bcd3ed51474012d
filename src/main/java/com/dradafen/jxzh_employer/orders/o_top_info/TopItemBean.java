/*
 * Describes one machine requirement in an order header: machine name, type name, picture URL, a
 * size range with its unit, and how many machines are needed. OrderTopBean holds a list of these,
 * and TopItemAdapter draws each one as a row.
 */
package com.dradafen.jxzh_employer.orders.o_top_info;

import android.support.annotation.Keep;

@Keep
public class TopItemBean {

    /**
     * attributeInfo : string
     * attributeRangeMax : 0
     * attributeRangeMin : 0
     * attributeRangeUnit : string
     * machineName : string
     * machineTypeName : string
     * machineUrl : string
     * need : 0
     */

    private String attributeInfo;
    /**
     * The range bounds are whole numbers, and the adapter prints min, then max, with the unit
     * appended.
     */
    private int attributeRangeMax;
    private int attributeRangeMin;
    private String attributeRangeUnit;
    private String machineName;
    private String machineTypeName;
    private String machineUrl;
    /**
     * The number of machines needed, which the adapter shows after an "X" and before "台".
     */
    private int need;

    public String getAttributeInfo() {
        return attributeInfo;
    }

    public void setAttributeInfo(String attributeInfo) {
        this.attributeInfo = attributeInfo;
    }

    public int getAttributeRangeMax() {
        return attributeRangeMax;
    }

    public void setAttributeRangeMax(int attributeRangeMax) {
        this.attributeRangeMax = attributeRangeMax;
    }

    public int getAttributeRangeMin() {
        return attributeRangeMin;
    }

    public void setAttributeRangeMin(int attributeRangeMin) {
        this.attributeRangeMin = attributeRangeMin;
    }

    public String getAttributeRangeUnit() {
        return attributeRangeUnit;
    }

    public void setAttributeRangeUnit(String attributeRangeUnit) {
        this.attributeRangeUnit = attributeRangeUnit;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineTypeName() {
        return machineTypeName;
    }

    public void setMachineTypeName(String machineTypeName) {
        this.machineTypeName = machineTypeName;
    }

    public String getMachineUrl() {
        return machineUrl;
    }

    public void setMachineUrl(String machineUrl) {
        this.machineUrl = machineUrl;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

}
