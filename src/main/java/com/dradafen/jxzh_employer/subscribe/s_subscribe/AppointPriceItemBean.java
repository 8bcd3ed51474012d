/*
 * Read-only price row whose amounts and range bounds are BigDecimal. type and machineType are
 * names held as text, while machineTypeNum is the numeric pricing code.
 */
package com.dradafen.jxzh_employer.subscribe.s_subscribe;

import android.support.annotation.Keep;

import java.math.BigDecimal;

/**
 * One row of an appointment's price list: work type, machine type, attribute range, unit price
 * (0 when there is no quote), machineTypeNum (1 priced per trip, else per shift) and photo.
 */
@Keep
public class AppointPriceItemBean {

    private String type;
    private String machineType;
    /**
     * The range is two separate bounds plus a unit string, e.g. min 20 and max 30 with their unit
     * give a 20 to 30 range.
     */
    private BigDecimal attributeRangeMin;
    private BigDecimal attributeRangeMax;
    private String attributeRangeUnit;
    private BigDecimal unitPrice;
    /**
     * An absent machineTypeNum reads as 0, which counts as per shift, since only 1 means per trip.
     */
    private int machineTypeNum;
    private String photoUrl;

    public String getType() {
        return type;
    }

    public String getMachineType() {
        return machineType;
    }

    public BigDecimal getAttributeRangeMin() {
        return attributeRangeMin;
    }

    public BigDecimal getAttributeRangeMax() {
        return attributeRangeMax;
    }

    public String getAttributeRangeUnit() {
        return attributeRangeUnit;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public int getMachineTypeNum() {
        return machineTypeNum;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}
